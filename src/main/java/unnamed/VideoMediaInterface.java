/*
 * Extends the player library's MediaPlayer engine so that a start call made before any MediaPlayer
 * exists is dropped; every other behaviour is inherited unchanged.
 */
package unnamed;

import cn.jzvd.JZMediaSystem;

/**
 * The player's MediaPlayer engine. A fresh instance has no MediaPlayer until prepare() runs, so
 * start() only starts one that exists.
 */
public class VideoMediaInterface extends JZMediaSystem {

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
