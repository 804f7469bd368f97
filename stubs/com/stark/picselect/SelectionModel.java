// Stand-in for the picture selector builder: holds the selection config and its owner.
package com.stark.picselect;

public class SelectionModel {

    public final SelectionConfig config;
    public final PictureSelector owner;

    /** Builds a fresh config for mediaType and makes it the one the selector screen uses. */
    public SelectionModel(int mediaType, PictureSelector owner) {
        this.config = new SelectionConfig();
        this.config.mediaType = mediaType;
        this.owner = owner;
        SelectionConfig.current = this.config;
    }
}
