/*
 * Link span for the terms text that opens its URL with an ACTION_VIEW intent started from the
 * given activity.
 */
package com.google.android.libraries.navigation.internal.yb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.libraries.navigation.internal.s.b;

final class au extends ClickableSpan {
  private final Activity a;
  private final String b_4;

  au(Activity activity, String urlStr) {
    this.a = activity;
    this.b_4 = urlStr;
  }

  @Override
  public final void onClick(View widget) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(b_4));
    a.startActivity(intent);
  }
  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    // Drops the underline and takes the color from resource b.h, while keeping the other inherited
    // paint settings.
    ds.setColor(a.getResources().getColor(b.h));
  }
}
