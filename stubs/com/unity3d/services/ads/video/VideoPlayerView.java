// Stand-in, not the ad network's code: its video view is not served by any registry, and ad
// services are not rebuilt here. A plain VideoView, so that the platform API outline compiles and runs.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {

    public VideoPlayerView(Context context) {
        super(context);
    }
}
