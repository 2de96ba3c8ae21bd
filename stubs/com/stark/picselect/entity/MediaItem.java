// Stand-in for the picselect library's MediaItem: one album image (file path, content uri, checked state).
package com.stark.picselect.entity;

public class MediaItem {

    private final String path;
    private final String uri;
    private boolean checked;

    public MediaItem(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
