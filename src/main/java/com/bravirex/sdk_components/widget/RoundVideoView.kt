/*
 * Plays a video clipped to a circle. A TextureView fills the frame, and dispatchDraw clips all
 * child drawing to a circle centred in the view. playLooping installs a surface listener that
 * creates, prepares and starts a MediaPlayer on the texture once it is available, and stops and
 * releases it when the texture is destroyed. currentPlayer holds the live player so that a later
 * playLooping call can stop and release it.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

class RoundVideoView : FrameLayout {

    private val textureView = TextureView(context)
    private var currentPlayer: MediaPlayer? = null
    /**
     * These values are computed lazily on first read and then stay fixed, even if the view size
     * changes afterwards.
     */
    internal val centerX: Float by lazy { width / 2f }
    internal val centerY: Float by lazy { height / 2f }
    /**
     * The radius is half the shorter side. For example, a 300×200 view gives a centre of (150,
     * 100) and a radius of 100, so the circle touches the top and bottom edges.
     */
    internal val radius: Float by lazy { minOf(centerX, centerY) }

    // Circular clip shape for the video
    private val shapePath: Path by lazy {
        Path().apply { addCircle(centerX, centerY, radius, Path.Direction.CW) }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        textureView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(textureView)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before the super call means the texture child draws only inside the circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }

    /**
     * Playback starts only once the surface becomes available; calling this again releases the
     * earlier player and replaces the listener.
     */
    fun playLooping(uri: Uri, loop: Boolean = true, volume: Float = 0f) {
        currentPlayer?.stop()
        currentPlayer?.release()
        currentPlayer = null
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var mediaPlayer: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // prepare() runs synchronously on the calling thread. The default volume of 0f
                // plays the video muted on both channels.
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surface))
                    setDataSource(context, uri)
                    prepare()
                    setVolume(volume, volume)
                    isLooping = loop
                    start()
                }
                currentPlayer = mediaPlayer
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                currentPlayer = null
                // Returning true tells the TextureView that it may release the surface texture
                // itself.
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        val texture = textureView.surfaceTexture
        // A texture that already exists will not trigger the newly set listener, so its callback
        // is invoked directly to start playback at once.
        if (textureView.isAvailable && texture != null) {
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(texture, textureView.width, textureView.height)
        }
    }
}
