/*
 * Describes the navigation step from the files screen to the PDF viewer. It carries the PDF's
 * absolute path as a string argument named "filePath". FilesFragment.onFileClick builds it with
 * the factory method and hands it to the NavController, which reads getActionId and getArguments.
 */
package com.calsario.drivingschool.folders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsario.drivingschool.R;

import java.util.HashMap;

public class FilesFragmentDirections {
  private FilesFragmentDirections() {
  }

  @NonNull
  public static ActionFilesFragmentToPdfViewerActivity actionFilesFragmentToPdfViewerActivity(
      @NonNull String filePath) {
    // The constructor rejects a null path, so every action built here carries a path.
    return new ActionFilesFragmentToPdfViewerActivity(filePath);
  }

  public static class ActionFilesFragmentToPdfViewerActivity implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilesFragmentToPdfViewerActivity(@NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilesFragmentToPdfViewerActivity setFilePath(@NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("filePath")) {
        String filePath = (String) arguments.get("filePath");
        // Because construction always sets a path, the returned bundle always holds this string
        // entry.
        __result.putString("filePath", filePath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the files-to-viewer action in the navigation graph resources.
      return R.id.action_filesFragment_to_pdfViewerActivity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilesFragmentToPdfViewerActivity that = (ActionFilesFragmentToPdfViewerActivity) object;
      if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
        return false;
      }
      if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
        return false;
      }
      // Two actions are equal only when both the path and the action id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combined as 31 * (31 + pathHash) + actionId.
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilesFragmentToPdfViewerActivity(actionId=" + getActionId() + "){"
          + "filePath=" + getFilePath()
          + "}";
    }
  }
}
