/*
 * Binds the item_sms_purchase_record layout, a ConstraintLayout root holding a Guideline and six
 * TextViews. The inflate overloads turn the layout resource into a view tree, optionally add it to
 * a parent, and pass it to bind. bind resolves the seven children in declaration order, from
 * guideline to txtPurchaseTime, and returns a binding only when every lookup succeeds. Otherwise
 * it throws an exception naming the first id it could not find. Instances keep final references,
 * so callers can set text on the same views repeatedly without further lookups.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemSmsPurchaseRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guideline is exposed like the text views, and bind treats it as required; a layout
     * without it cannot be bound even though it shows no content.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView txtCashAmount;

    @NonNull
    public final TextView txtMsgCount;

    @NonNull
    public final TextView txtPayType;

    @NonNull
    public final TextView txtPayTypeKey;

    @NonNull
    public final TextView txtPurchase;

    @NonNull
    public final TextView txtPurchaseTime;

    /**
     * Private: instances come only from bind, after all seven lookups have succeeded.
     */
    private ItemSmsPurchaseRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull TextView txtCashAmount,
            @NonNull TextView txtMsgCount, @NonNull TextView txtPayType,
            @NonNull TextView txtPayTypeKey, @NonNull TextView txtPurchase,
            @NonNull TextView txtPurchaseTime) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.txtCashAmount = txtCashAmount;
        this.txtMsgCount = txtMsgCount;
        this.txtPayType = txtPayType;
        this.txtPayTypeKey = txtPayTypeKey;
        this.txtPurchase = txtPurchase;
        this.txtPurchaseTime = txtPurchaseTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmsPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent, so the row is inflated without parent layout params
        // and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmsPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the ConstraintLayout itself. The parent
        // only contributes layout params, and adding is done manually below.
        View root = inflater.inflate(R.layout.item_sms_purchase_record, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here, so attaching callers must pass a
            // container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmsPurchaseRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Each failed lookup breaks out of this block with id set to that lookup's resource id.
        // The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.guideline;
            // findChildViewById searches only below rootView, so the Guideline must be a
            // descendant of the root rather than the root itself.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.txtCashAmount;
            TextView txtCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtCashAmount == null) {
                break missingId;
            }

            id = R.id.txtMsgCount;
            TextView txtMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMsgCount == null) {
                break missingId;
            }

            id = R.id.txtPayType;
            TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
            if (txtPayType == null) {
                break missingId;
            }

            id = R.id.txtPayTypeKey;
            TextView txtPayTypeKey = ViewBindings.findChildViewById(rootView, id);
            if (txtPayTypeKey == null) {
                break missingId;
            }

            // A missing txtPurchase breaks before txtPurchaseTime is checked, so the error reports
            // txtPurchase even if both are absent.
            id = R.id.txtPurchase;
            TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
            if (txtPurchase == null) {
                break missingId;
            }

            id = R.id.txtPurchaseTime;
            TextView txtPurchaseTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPurchaseTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; another root class
            // throws ClassCastException after all lookups have passed.
            return new ItemSmsPurchaseRecordBinding((ConstraintLayout) rootView, guideline,
                    txtCashAmount, txtMsgCount, txtPayType, txtPayTypeKey, txtPurchase,
                    txtPurchaseTime);
        }
        // For example, if guideline through txtPayType resolve but txtPayTypeKey is missing, id is
        // R.id.txtPayTypeKey. The message then ends with that id's package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
