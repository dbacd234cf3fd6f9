/*
 * Binds the activity_sms_send layout, giving typed access to its five named child views plus its
 * LinearLayout root. inflate creates the tree and hands it to bind, while bind alone can wrap a
 * tree inflated elsewhere. bind looks up each child in turn and throws on the first one absent, so
 * a returned binding never holds a null view.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ActivitySmsSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relSetReceiveNumber;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtReceiveCount;

  @NonNull
  public final TextView txtSend;

  private ActivitySmsSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBottom, @NonNull RelativeLayout relSetReceiveNumber,
      @NonNull RecyclerView rvList, @NonNull TextView txtReceiveCount, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.relSetReceiveNumber = relSetReceiveNumber;
    this.rvList = rvList;
    this.txtReceiveCount = txtReceiveCount;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout root itself. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. Lookups
    // go linBottom, relSetReceiveNumber, rvList, txtReceiveCount, txtSend, and only the first
    // missing one is named.
    missingId: {
      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.relSetReceiveNumber;
      RelativeLayout relSetReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (relSetReceiveNumber == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtReceiveCount;
      TextView txtReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveCount == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after all children are found; a root of another
      // type raises ClassCastException.
      return new ActivitySmsSendBinding((LinearLayout) rootView, linBottom, relSetReceiveNumber,
          rvList, txtReceiveCount, txtSend);
    }
    // The numeric ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
