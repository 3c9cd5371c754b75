package com.unity3d.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's player view (the Unity engine is not rebuilt). It shows the scene's state
 * plainly (a figure disc in the scene's colour, the role id) and starts the scene (StandInScene,
 * what the C# scripts do) when first attached to a window.
 */
public class UnityPlayer extends FrameLayout {

    private static StandInScene scene;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean paused = true;

    public UnityPlayer(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
    }

    /** The running scene (null until a player has been attached). */
    public static StandInScene scene() {
        return scene;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scene == null) {
            scene = new StandInScene(this);
            scene.boot();
        } else {
            scene.player = this;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scene == null) return;
        paint.setColor(scene.color());
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f * scene.zoom(), paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(32);
        canvas.drawText(String.valueOf(scene.role), 16, 48, paint);
    }

    /**
     * Only a flag is set here, while Unity's own player resumes and pauses its engine's loop and
     * rendering.
     */
    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Focus changes are dropped here, while Unity's own player passes them on to its engine.
     */
    public void windowFocusChanged(boolean hasFocus) {
    }

    public void quit() {
        scene = null;
    }
}
