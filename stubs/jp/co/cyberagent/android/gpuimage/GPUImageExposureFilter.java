// Stand-in for GPUImage's GPUImageExposureFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {

    /**
     * The value is ignored here, while the library's filter applies it.
     */
    public GPUImageExposureFilter(float value) {
    }
}
