// Stand-in for GPUImage's filter group (part of the GPUImage renderer stand-in).
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {

    /**
     * The list is ignored here, while the library's group runs these filters in turn.
     */
    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
    }
}
