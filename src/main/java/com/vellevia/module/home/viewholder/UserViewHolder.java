/*
 * RecyclerView row holder for a user entry, with an avatar, four text views and one image view.
 * Its constructor binds all six fields to children of the row view through ButterKnife.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class UserViewHolder extends RecyclerView.ViewHolder {
  /**
   * These fields must not be private, because the generated binding class in this package assigns
   * and nulls them directly.
   */
  @BindView(R.id.my_icon) public CircleImageView circleImageView;
  @BindView(R.id.tv_name) public TextView tvName;
  @BindView(R.id.tv_message) public TextView tvMessage;
  @BindView(R.id.tv_add) public TextView tvAdd;
  @BindView(R.id.tv_cancel) public TextView tvCancel;
  @BindView(R.id.tv_attestation) public ImageView tvAttestation;

  public UserViewHolder(View itemView) {
    super(itemView);
    // Binding runs during construction, so the fields are set before any adapter code touches the
    // holder.
    ButterKnife.bind(this, itemView);
  }
}
