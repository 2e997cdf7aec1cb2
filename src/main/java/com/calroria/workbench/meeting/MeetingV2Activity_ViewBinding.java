/*
 * Connects MeetingV2Activity's three toolbar buttons to its fields and to onViewClicked. The
 * constructor finds each button in the given view tree and fails if it is absent or not a
 * MaterialButton. It stores each button on the activity, keeps its own reference and sets a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this once: it clears
 * the activity fields and removes the listeners, and a second call throws.
 */
package com.calroria.workbench.meeting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calroria.workbench.R;
import com.google.android.material.button.MaterialButton;

public class MeetingV2Activity_ViewBinding implements Unbinder {
  private MeetingV2Activity target;

  /**
   * Kept so unbind can remove the listener after the activity's fields are cleared.
   */
  private View view2131296382;

  private View view2131296848;

  private View view2131296344;

  public MeetingV2Activity_ViewBinding(MeetingV2Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingV2Activity_ViewBinding(final MeetingV2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_meeting, "field 'backMeeting' and method 'onViewClicked'");
    target.backMeeting = Utils.castView(view, R.id.back_meeting, "field 'backMeeting'", MaterialButton.class);
    view2131296382 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has run
    // again, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_meeting, "field 'searchMeeting' and method 'onViewClicked'");
    target.searchMeeting = Utils.castView(view, R.id.search_meeting, "field 'searchMeeting'", MaterialButton.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_meeting, "field 'addMeeting' and method 'onViewClicked'");
    target.addMeeting = Utils.castView(view, R.id.add_meeting, "field 'addMeeting'", MaterialButton.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingV2Activity target = this.target;
    // target is set to null just below, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backMeeting = null;
    target.searchMeeting = null;
    target.addMeeting = null;

    // Removing the listeners drops their references to the activity.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
