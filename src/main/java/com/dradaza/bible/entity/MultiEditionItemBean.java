/*
 * Describes one downloadable edition as public fields, most of them read through getters; only
 * downloading, progress and version have setters. Being Serializable, it can be passed in a Bundle
 * or Intent extra. With no serialVersionUID declared, any field change alters the computed id.
 */
package com.dradaza.bible.entity;

import java.io.Serializable;

/**
 * A Bible edition that can be downloaded; downloading and progress are local.
 */
public class MultiEditionItemBean implements Serializable {
    public int id;
    public int editionId;
    public String name;
    public String editionName;
    public String shortName;
    public String abbreviation;
    public String description;
    public String versionInformation;
    public String additionInformation;
    public String downloadUrl;
    public String fileName;
    public int version;
    public int versionCode;
    public boolean downloading;
    /**
     * Stored exactly as given; nothing here limits it to a range such as 0 to 100.
     */
    public int progress;

    public int getId() {
        return id;
    }

    public int getEditionId() {
        return editionId;
    }

    public String getName() {
        return name;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getDescription() {
        return description;
    }

    public String getVersionInformation() {
        return versionInformation;
    }

    public String getAdditionInformation() {
        return additionInformation;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public int getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public int getProgress() {
        return progress;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Replaces the edition's version in place; versionCode is a separate field and has no setter.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
