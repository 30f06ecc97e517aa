/*
 * Holds the single required string argument filePath for the PDF viewer screen and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read and check the
 * value, and throw IllegalArgumentException when the key is absent or its value is null. toBundle
 * and toSavedStateHandle write it back under the same "filePath" key, so a round trip gives back
 * an equal object. Builder either copies an existing instance or starts from a path, lets filePath
 * be replaced, and build copies its map into a new instance, so later builder edits do not change
 * the built object.
 */
package com.calsario.drivingschool.folders;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PdfViewerActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "filePath" is the only key ever written, which is what keeps
   * the String casts in the getters valid.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the factories, which fill the map right after construction or throw before
   * returning.
   */
  private PdfViewerActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private PdfViewerActivityArgs(HashMap argumentsMap) {
    // Copies the entries so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PdfViewerActivityArgs fromBundle(@NonNull Bundle bundle) {
    PdfViewerActivityArgs __result = new PdfViewerActivityArgs();
    // Lets the Bundle resolve any classes it unparcels with this app's class loader before values
    // are read.
    bundle.setClassLoader(PdfViewerActivityArgs.class.getClassLoader());
    // There is no default value: a missing key and a present key holding null both end in
    // IllegalArgumentException.
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static PdfViewerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PdfViewerActivityArgs __result = new PdfViewerActivityArgs();
    // Applies the same two checks as fromBundle to the value stored in the SavedStateHandle.
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getFilePath() {
    // This is null only if the map lacks the key, and the public factories and Builder never
    // produce such an instance.
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present in every instance built through the public paths, and the check skips the
    // write if it is not.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PdfViewerActivityArgs that = (PdfViewerActivityArgs) object;
    // Compares key presence first and then the value with a null-aware equals, so two instances
    // that both lack the key count as equal.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only filePath contributes to the hash; for the path "a", for example, 31 * 1 + 97 gives 128.
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PdfViewerActivityArgs{"
        + "filePath=" + getFilePath()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PdfViewerActivityArgs original) {
      // Copies the original's map, so edits on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String filePath) {
      // This runtime null check still runs because @NonNull is not enforced for Java callers.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
    }

    @NonNull
    public PdfViewerActivityArgs build() {
      PdfViewerActivityArgs result = new PdfViewerActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilePath(@NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }
  }
}
