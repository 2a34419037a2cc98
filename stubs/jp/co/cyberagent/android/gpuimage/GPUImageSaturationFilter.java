// Stand-in for GPUImage's GPUImageSaturationFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {

    /**
     * The value is ignored here, while the library's filter applies it.
     */
    public GPUImageSaturationFilter(float value) {
    }
}
