// Stands in for javiersantos' MaterialStyledDialogs: its Builder hands on to material-dialogs'
// MaterialDialog (the header drawable becomes the dialog's icon).
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {

    public static class Builder {

        private final MaterialDialog.Builder builder;
        private boolean dialogAnimation;

        public Builder(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        public Builder setHeaderDrawable(Integer drawableRes) {
            builder.iconRes(drawableRes);
            return this;
        }

        public Builder withDialogAnimation(Boolean withAnimation) {
            dialogAnimation = withAnimation;
            return this;
        }

        public Builder setTitle(int titleRes) {
            builder.title(titleRes);
            return this;
        }

        public Builder setDescription(int descriptionRes) {
            builder.content(descriptionRes);
            return this;
        }

        public Builder setNeutralText(int textRes) {
            builder.neutralText(textRes);
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            builder.onNeutral(callback);
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = builder.build();
            if (dialogAnimation && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
            }
            dialog.show();
            return dialog;
        }
    }
}
