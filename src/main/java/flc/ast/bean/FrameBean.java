package flc.ast.bean;

/**
 * A list entry: the thumbnail shown in the strip and the frame, background or sticker it applies.
 */
public class FrameBean {
    public int thumb;
    public int frameRes;

    public FrameBean(int thumb, int frameRes) {
        this.thumb = thumb;
        this.frameRes = frameRes;
    }
}
