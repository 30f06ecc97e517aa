/*
 * Holds the one required navigation argument of the files screen, a Folder stored under the key
 * "folder", and converts it to and from a Bundle or a SavedStateHandle. The reading methods throw
 * IllegalArgumentException when the key is missing or its value is null. Getting past either
 * reading method therefore guarantees a folder. Builder creates or copies instances, which
 * toBundle then turns back into a Bundle for navigation.
 */
package com.calsario.drivingschool.folders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class FilesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value; "folder" is the only key put into it.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private FilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesFragmentArgs result = new FilesFragmentArgs();
    // The class loader is set so that the Parcelable Folder inside the bundle can be recreated.
    bundle.setClassLoader(FilesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("folder")) {
      // Folder implements Parcelable, so this branch is the one taken and the else branch is not
      // reached.
      if (Parcelable.class.isAssignableFrom(Folder.class) || Serializable.class.isAssignableFrom(Folder.class)) {
        Folder folder = (Folder) bundle.get("folder");
        if (folder == null) {
          throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("folder", folder);
      } else {
        throw new UnsupportedOperationException(Folder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FilesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FilesFragmentArgs result = new FilesFragmentArgs();
    // There is no class loader step here; the handle's value is read directly, and it must still
    // be present and non-null.
    if (savedStateHandle.contains("folder")) {
      Folder folder = savedStateHandle.get("folder");
      if (folder == null) {
        throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("folder", folder);
    } else {
      throw new IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Folder getFolder() {
    return (Folder) arguments.get("folder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("folder")) {
      Folder folder = (Folder) arguments.get("folder");
      // Folder is Parcelable, so the value goes in through putParcelable under the same key that
      // fromBundle reads.
      if (Parcelable.class.isAssignableFrom(Folder.class) || folder == null) {
        __result.putParcelable("folder", (Parcelable) Parcelable.class.cast(folder));
      } else if (Serializable.class.isAssignableFrom(Folder.class)) {
        __result.putSerializable("folder", (Serializable) Serializable.class.cast(folder));
      } else {
        throw new UnsupportedOperationException(Folder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("folder")) {
      Folder folder = (Folder) arguments.get("folder");
      // Same choice as toBundle: the value is stored as a Parcelable under "folder".
      if (Parcelable.class.isAssignableFrom(Folder.class) || folder == null) {
        __result.set("folder", (Parcelable) Parcelable.class.cast(folder));
      } else if (Serializable.class.isAssignableFrom(Folder.class)) {
        __result.set("folder", (Serializable) Serializable.class.cast(folder));
      } else {
        throw new UnsupportedOperationException(Folder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    FilesFragmentArgs that = (FilesFragmentArgs) object;
    if (arguments.containsKey("folder") != that.arguments.containsKey("folder")) {
      return false;
    }
    // Folder defines no equals, so two instances are equal only when they hold the same Folder
    // object, not merely one with equal fields.
    if (getFolder() != null ? !getFolder().equals(that.getFolder()) : that.getFolder() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mirrors equals by using the folder's identity-based hash, giving 31 + hash, or 31 when no
    // folder is set.
    result = 31 * result + (getFolder() != null ? getFolder().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilesFragmentArgs{"
        + "folder=" + getFolder()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilesFragmentArgs original) {
      // Copies the entries, so changes made through this builder do not alter the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Folder folder) {
      if (folder == null) {
        throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folder", folder);
    }

    @NonNull
    public FilesFragmentArgs build() {
      // The new instance copies the builder's map, so later setFolder calls on the builder do not
      // affect it.
      FilesFragmentArgs result = new FilesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFolder(@NonNull Folder folder) {
      if (folder == null) {
        throw new IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folder", folder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Folder getFolder() {
      return (Folder) arguments.get("folder");
    }
  }
}
