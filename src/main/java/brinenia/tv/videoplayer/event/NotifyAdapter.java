/*
 * Event object holding a list position, a favourite flag, and optionally a model and a raw
 * position. Only rawPosition can change after construction.
 */
package brinenia.tv.videoplayer.event;

import brinenia.tv.videoplayer.ui.models.BaseModel;

public class NotifyAdapter {
    private int position;
    private boolean isFavourite;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private BaseModel baseModel;
    /**
     * Stays 0 unless the four-argument constructor or setRawPosition sets it.
     */
    private int rawPosition;

    public NotifyAdapter(int position, boolean isFavourite) {
        this.position = position;
        this.isFavourite = isFavourite;
    }

    public NotifyAdapter(int position, boolean isFavourite, BaseModel baseModel) {
        this.position = position;
        this.isFavourite = isFavourite;
        this.baseModel = baseModel;
    }

    public NotifyAdapter(int position, boolean isFavourite, BaseModel baseModel, int rawPosition) {
        this.position = position;
        this.isFavourite = isFavourite;
        this.baseModel = baseModel;
        this.rawPosition = rawPosition;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public BaseModel getBaseModel() {
        return baseModel;
    }

    public int getRawPosition() {
        return rawPosition;
    }

    public void setRawPosition(int rawPosition) {
        this.rawPosition = rawPosition;
    }
}
