// Stand-in for GPUImage's GPUImagePosterizeFilter (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {

    /**
     * The value is ignored here, while the library's filter applies it.
     */
    public GPUImagePosterizeFilter(int value) {
    }
}
