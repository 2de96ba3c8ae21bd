// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a MediaPlayer drawing into a TextureView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextView titleTextView;
    private final ImageView backButton;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    /**
     * Of this callback's methods the stub calls only onPrepared and onPlayError, while the
     * library's player also reports clicks, fullscreen changes and completion.
     */
    private VideoAllCallBack callBack;
    private final Runnable reportError = new Runnable() {
        @Override
        public void run() {
            if (callBack != null) callBack.onPlayError(url);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * This stub builds only a texture view, a back button and a title line, while the library's
     * StandardGSYVideoPlayer also draws its own play controls, progress bar and thumbnail.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);
    }

    /**
     * Here cacheWithPlay and cachePath are ignored and true is always returned, while the library
     * can use them to cache the video as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    // plays the url from the start in a new MediaPlayer
    public void startPlayLogic() {
        release();
        final String playUrl = url;
        mediaPlayer = new MediaPlayer();
        if (surface != null) mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                if (callBack != null) callBack.onPrepared(playUrl);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (callBack != null) callBack.onPlayError(playUrl);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // posted, so a callback set right after this call still hears of it
            post(reportError);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void release() {
        removeCallbacks(reportError);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
