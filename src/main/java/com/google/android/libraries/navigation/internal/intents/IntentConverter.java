package com.google.android.libraries.navigation.internal.intents;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.intentproto.IntentSpec;
import com.google.android.libraries.navigation.internal.ahb.ByteString;

/**
 * Transforms an IntentSpec proto into an actual Intent.
 *
 */
public final class IntentConverter {

  /**
   * Converts an {@link IntentSpec} into an {@link android.content.Intent} instance.
   *
   * <p>String, byte, integer and boolean extras are put onto the intent. Extras of any other
   * type are ignored.
   */
  public static Intent convert(IntentSpec intentSpec) {
    // Each field is copied only when its presence bit is set, so an unset field leaves the Intent
    // default in place instead of an empty value.
    Intent intent = new Intent();
    if ((intentSpec.bitField & 1) != 0) {
      intent.setAction(intentSpec.action);
    }
    if ((intentSpec.bitField & 2) != 0) {
      // The data string is parsed into a Uri without validation; a malformed value still yields a
      // Uri object.
      intent.setData(Uri.parse(intentSpec.data));
    }
    if ((intentSpec.bitField & 4) != 0) {
      // Component is in flattened "package/class" form; a string that cannot be unflattened yields
      // null, which clears any explicit component.
      intent.setComponent(ComponentName.unflattenFromString(intentSpec.component));
    }
    if ((intentSpec.bitField & 8) != 0) {
      // Replaces all flags at once rather than adding to existing ones.
      intent.setFlags(intentSpec.flags);
    }
    if (intentSpec.extras.size() > 0) {
      // valueCase picks which one-of value is populated: 2 string, 3 bytes, 4 int, 5 boolean. Any
      // other case, including unset, adds no extra for that key.
      for (IntentSpec.Extra extra : intentSpec.extras) {
        if (extra.valueCase == 2) {
          intent.putExtra(
              extra.key, extra.valueCase == 2 ? (String) extra.value : "");
        } else if (extra.valueCase == 3) {
          // Bytes are copied out to a plain byte array because Intent extras cannot carry the
          // proto byte type.
          intent.putExtra(
              extra.key,
              (extra.valueCase == 3 ? (ByteString) extra.value : ByteString.a).j());
        } else if (extra.valueCase == 4) {
          // Unboxed to an int extra, so readers must use getIntExtra for this key.
          intent.putExtra(extra.key, extra.valueCase == 4 ? (Integer) extra.value : 0);
        } else if (extra.valueCase == 5) {
          intent.putExtra(extra.key, extra.valueCase == 5 ? (Boolean) extra.value : false);
        }
      }
    }
    return intent;
  }
}
