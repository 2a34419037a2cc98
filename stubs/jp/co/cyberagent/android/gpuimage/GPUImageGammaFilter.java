// Stand-in for GPUImage's GPUImageGammaFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {

    /**
     * The value is ignored here, while the library's filter applies it.
     */
    public GPUImageGammaFilter(float value) {
    }
}
