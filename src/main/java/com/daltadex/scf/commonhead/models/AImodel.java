/*
 * Holds an AI model's name, a help link and a list of LlmBodySummaries entries, and moves them
 * through Android Parcels. writeToParcel writes the name, the link and the list in that order, and
 * the Parcel constructor reads them back in the same order. equals and hashCode include the list,
 * compared element by element through List.equals, while toString shows only the model name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AImodel implements Parcelable {

    /**
     * The Name of Model
     */
    public String modelName = "";

    /**
     * The Help link
     */
    public String helpLink = "";

    public List<LlmBodySummaries> llmBodies;


    public AImodel() {
        this(true);
    }

    /**
     * With init false, llmBodies stays null while both strings keep their "" defaults. With init
     * true, the list is empty and mutable.
     */
    public AImodel(boolean init) {
        if (init) {
            this.modelName = "";
            this.helpLink = "";
            this.llmBodies = new ArrayList<>(0);
        }
    }

    public AImodel(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        modelName = (String) in.readValue(loader);
        helpLink = (String) in.readValue(loader);
        // This cast is unchecked, so a wrong element type surfaces only when an element is read.
        llmBodies = (List<LlmBodySummaries>) in.readValue(loader);
    }

    public static final Parcelable.Creator<AImodel> CREATOR = new Parcelable.Creator<AImodel>() {
        @Override
        public AImodel[] newArray(int size) {
            return new AImodel[size];
        }

        @Override
        public AImodel createFromParcel(Parcel in) {
            return new AImodel(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AImodel that = (AImodel) o;

        return Objects.equals(this.modelName, that.modelName)
                && Objects.equals(this.helpLink, that.helpLink)
                && Objects.equals(this.llmBodies, that.llmBodies)
                && true;
    }

    @Override
    public int hashCode() {
        int hash = 7;

        hash = 31 * hash + Objects.hash(modelName);
        hash = 31 * hash + Objects.hash(helpLink);
        // A null list contributes 31, while an empty list contributes 31+1=32, because an empty
        // List hashes to 1. A null list and an empty list therefore differ in both hash and
        // equals.
        hash = 31 * hash + Objects.hash(llmBodies);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AImodel").append("{");
        sb.append("modelName=").append(LogHelper.debugStringValue("modelName", modelName));

        sb.append("}");

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(modelName);
        out.writeValue(helpLink);
        out.writeValue(llmBodies);
    }

}
