/*
 * Builds the navigation action from the favourites screen to the files screen. The static factory
 * wraps the chosen folder in an action that keeps it in a private map. The navigation library
 * reads getActionId for the destination and getArguments for the Bundle the files screen receives.
 * setFolder can replace the folder before navigating. equals and hashCode compare actions by their
 * folder and action id.
 */
package com.calsario.drivingschool.folders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calsario.drivingschool.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions leaving FavouriteFoldersFragment. The only action opens a folder's files.
 */
public class FavouriteFoldersFragmentDirections {
  /**
   * Private, so callers can only use the static factory.
   */
  private FavouriteFoldersFragmentDirections() {
  }

  /**
   * The files screen receives the folder under the "folder" key.
   */
  @NonNull
  public static ActionFavouriteFoldersFragmentToFilesFragment actionFavouriteFoldersFragmentToFilesFragment(
      @NonNull Folder folder) {
    return new ActionFavouriteFoldersFragmentToFilesFragment(folder);
  }

  public static class ActionFavouriteFoldersFragmentToFilesFragment implements NavDirections {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFavouriteFoldersFragmentToFilesFragment(@NonNull Folder folder) {
      // The @NonNull annotation enforces nothing at runtime, so this check throws on null;
      // setFolder does the same, so the map never holds a null folder.
      if (folder == null) {
        throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folder", folder);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFavouriteFoldersFragmentToFilesFragment setFolder(@NonNull Folder folder) {
      if (folder == null) {
        throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the folder under the same key and returns this for chaining.
      this.arguments.put("folder", folder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so the block runs for every action.
      if (arguments.containsKey("folder")) {
        Folder folder = (Folder) arguments.get("folder");
        // Folder implements Parcelable, so it travels as a Parcelable under "folder".
        if (Parcelable.class.isAssignableFrom(Folder.class) || folder == null) {
          __result.putParcelable("folder", Parcelable.class.cast(folder));
        } else if (Serializable.class.isAssignableFrom(Folder.class)) {
          __result.putSerializable("folder", Serializable.class.cast(folder));
        } else {
          throw new UnsupportedOperationException(Folder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_favouriteFoldersFragment_to_filesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Folder getFolder() {
      return (Folder) arguments.get("folder");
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
      ActionFavouriteFoldersFragmentToFilesFragment that = (ActionFavouriteFoldersFragmentToFilesFragment) object;
      if (arguments.containsKey("folder") != that.arguments.containsKey("folder")) {
        return false;
      }
      // Uses Folder.equals, so actions holding equal but distinct folder objects still compare
      // equal.
      if (getFolder() != null ? !getFolder().equals(that.getFolder()) : that.getFolder() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a folder hash h and action id a this yields 31 * (31 + h) + a, with int overflow
      // wrapping.
      result = 31 * result + (getFolder() != null ? getFolder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavouriteFoldersFragmentToFilesFragment(actionId=" + getActionId() + "){"
          + "folder=" + getFolder()
          + "}";
    }
  }
}
