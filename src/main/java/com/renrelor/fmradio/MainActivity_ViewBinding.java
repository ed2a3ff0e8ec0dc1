/*
 * Wires MainActivity's view fields and click handling to the views in its layout. The constructor
 * looks up each id in the source view, casts it to the field's type and stores it in the target.
 * The eight clickable views also keep a reference here and get a click listener that calls
 * onViewClicked with the clicked view. unbind undoes this once: it clears the target's fields,
 * then detaches and drops those listeners; a second call throws.
 */
package com.renrelor.fmradio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener from each view.
   */
  private View radioIdView;
  private View playView;
  private View pauseView;
  private View radioNameView;
  private View leftPlayView;
  private View rightPlayView;
  private View menuView;
  private View refreshView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view, so the content view must already be set; MainActivity binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has a different type.
    target.visual = Utils.findRequiredViewAsType(source, R.id.visual, "field 'visual'", ImageView.class);
    // The description names both the field and the handler, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.radio_id, "field 'radioId' and method 'onViewClicked'");
    target.radioId = Utils.castView(view, R.id.radio_id, "field 'radioId'", TextView.class);
    radioIdView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession; doClick
    // passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'pause' and method 'onViewClicked'");
    target.pause = Utils.castView(view, R.id.pause, "field 'pause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_name, "field 'radioName' and method 'onViewClicked'");
    target.radioName = Utils.castView(view, R.id.radio_name, "field 'radioName'", TextView.class);
    radioNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like visual, Small_id only gets a field and no click listener.
    target.SmallId = Utils.findRequiredViewAsType(source, R.id.Small_id, "field 'SmallId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_play, "field 'leftPlay' and method 'onViewClicked'");
    target.leftPlay = Utils.castView(view, R.id.left_play, "field 'leftPlay'", ImageButton.class);
    leftPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_play, "field 'rightPlay' and method 'onViewClicked'");
    target.rightPlay = Utils.castView(view, R.id.right_play, "field 'rightPlay'", ImageButton.class);
    rightPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageButton.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageButton.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its view references; code that uses them after this
    // gets null.
    target.visual = null;
    target.radioId = null;
    target.play = null;
    target.pause = null;
    target.radioName = null;
    target.SmallId = null;
    target.leftPlay = null;
    target.rightPlay = null;
    target.menu = null;
    target.refresh = null;

    // Each stored view loses its listener, which holds the target, and then the view reference
    // here is dropped.
    radioIdView.setOnClickListener(null);
    radioIdView = null;
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    radioNameView.setOnClickListener(null);
    radioNameView = null;
    leftPlayView.setOnClickListener(null);
    leftPlayView = null;
    rightPlayView.setOnClickListener(null);
    rightPlayView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
