package app.photopicker.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One tile of the photo picker: the camera tile (type 1) or an image with its path and date added (type 2). */
public final class PhotoItem implements MultiItemEntity {
    public String path;
    public String date;
    public boolean isCamera;

    public PhotoItem() { }

    public PhotoItem(String path, String date) {
        this.path = path;
        this.date = date;
    }

    @Override
    public int getItemType() { return isCamera ? 1 : 2; }
}
