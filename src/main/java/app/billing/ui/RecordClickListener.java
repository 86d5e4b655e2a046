/*
 * Links a tap on a record row to two actions: a synthetic click on an ImageView, and opening a
 * screen for the AllRecordModel through HolderH. The constructor's argument order picks the
 * variant. Image-first opens the live player after the image click; holder-first opens the
 * streaming screen before it.
 */
package app.billing.ui;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

import app.util.helpers.HolderH;

public final class RecordClickListener implements View.OnClickListener {
    public final int variant;
    public final HolderH holder;
    public final AllRecordModel record;
    public final ImageView image;

    public RecordClickListener(ImageView imageView, HolderH bindingHolder, AllRecordModel allRecordModel) {
        this.variant = 0;
        this.image = imageView;
        this.holder = bindingHolder;
        this.record = allRecordModel;
    }

    public RecordClickListener(HolderH bindingHolder, AllRecordModel allRecordModel, ImageView imageView) {
        this.variant = 1;
        this.holder = bindingHolder;
        this.record = allRecordModel;
        this.image = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // callOnClick runs only the image's own listener, without the accessibility event
                // or sound that performClick adds.
                this.image.callOnClick();
                this.holder.openLivePlayer(this.record);
                return;
            default:
                this.holder.openStreamingScreen(this.record);
                this.image.callOnClick();
                return;
        }
    }
}
