/*
 * Models a folder of PDF files and each file in it, filled from JSON through Gson field names and
 * passed between screens as Parcelable. Both classes write their fields to a Parcel and read them
 * back in one fixed order, so the write and read sequences must be changed together. The asset
 * helpers turn stored relative paths into asset URLs for loading.
 */
package com.calsario.drivingschool.folders;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calsario.drivingschool.Helper.StringUtils;

import java.util.ArrayList;

public class Folder implements Parcelable {

    /**
     * Gson fills these final fields by reflection from the named JSON keys.
     */
    @SerializedName("id")
    public final int id;

    @SerializedName("sort_index")
    public final int sortIndex;

    @SerializedName("folder_name")
    public final String folderName;

    @SerializedName("description")
    public final String description;

    @SerializedName("date")
    public final String date;

    @SerializedName("folder_bg")
    public final String folderBg;

    /**
     * Written to a Parcel as a single byte, 1 for true and 0 for false.
     */
    @SerializedName("is_paid")
    public final boolean isPaid;

    /**
     * FilesFragment copies this list into its adapter; it may be null when built through the
     * constructor, but never after reading from a Parcel.
     */
    @SerializedName("files")
    public final ArrayList<Folder.FolderFile> files;

    public Folder(int id, int sortIndex, String folderName, String description, String date, String folderBg, boolean isPaid, ArrayList<FolderFile> files) {
        this.id = id;
        this.sortIndex = sortIndex;
        this.folderName = folderName;
        this.description = description;
        this.date = date;
        this.folderBg = folderBg;
        this.isPaid = isPaid;
        this.files = files;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, four strings, a byte flag, then
     * the typed file list.
     */
    protected Folder(Parcel in) {
        id = in.readInt();
        sortIndex = in.readInt();
        folderName = StringUtils.nonNull(in.readString());
        description = StringUtils.nonNull(in.readString());
        date = StringUtils.nonNull(in.readString());
        folderBg = StringUtils.nonNull(in.readString());
        isPaid = in.readByte() != 0;
        ArrayList<FolderFile> files = in.createTypedArrayList(FolderFile.CREATOR);
        // A missing list becomes an empty one, so code iterating files after a parcel round trip
        // does not see null.
        if (files == null) files = new ArrayList<>();
        this.files = files;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.sortIndex);
        dest.writeString(this.folderName);
        dest.writeString(this.description);
        dest.writeString(this.date);
        dest.writeString(this.folderBg);
        dest.writeByte((byte) (isPaid ? 1 : 0));
        // Each FolderFile is written through its own writeToParcel and read back with
        // FolderFile.CREATOR.
        dest.writeTypedList(this.files);
    }

    public static final Parcelable.Creator<Folder> CREATOR = new Creator<Folder>() {
        @Override
        public Folder createFromParcel(Parcel in) {
            return new Folder(in);
        }

        @Override
        public Folder[] newArray(int size) {
            return new Folder[size];
        }
    };

    public String getFolderBgUrl() {
        // Prefixes the app's asset location to the relative path; for example, a folderBg of
        // bg/road.png yields an asset URL ending in bg/road.png.
        return "file:///android_asset/".concat(folderBg);
    }

    /**
     * One downloadable file: url is the download source handed to FolderManager, and id together
     * with the folder id locates its cached copy.
     */
    public static final class FolderFile implements Parcelable {

        @SerializedName("id")
        public final int id;

        @SerializedName("sort_index")
        public final int sortIndex;

        @SerializedName("file_name")
        public final String fileName;

        @SerializedName("url")
        public final String url;

        @SerializedName("date")
        public final String date;

        @SerializedName("image_path")
        public final String imagePath;

        public FolderFile(int id, int sortIndex, String fileName, String url, String date, String imagePath) {
            this.id = id;
            this.sortIndex = sortIndex;
            this.fileName = fileName;
            this.url = url;
            this.date = date;
            this.imagePath = imagePath;
        }

        /**
         * Reads two ints and four strings in the same order that writeToParcel writes them.
         */
        protected FolderFile(Parcel in) {
            id = in.readInt();
            sortIndex = in.readInt();
            fileName = StringUtils.nonNull(in.readString());
            url = StringUtils.nonNull(in.readString());
            date = StringUtils.nonNull(in.readString());
            imagePath = StringUtils.nonNull(in.readString());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.sortIndex);
            dest.writeString(this.fileName);
            dest.writeString(this.url);
            dest.writeString(this.date);
            dest.writeString(this.imagePath);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getImageUrl() {
            // Asset URL of the file's thumbnail, which Glide loads in FilesFragment's rows.
            return "file:///android_asset/".concat(imagePath);
        }

        public static final Parcelable.Creator<FolderFile> CREATOR = new Creator<FolderFile>() {
            @Override
            public FolderFile createFromParcel(Parcel in) {
                return new FolderFile(in);
            }

            @Override
            public FolderFile[] newArray(int size) {
                return new FolderFile[size];
            }
        };
    }
}
