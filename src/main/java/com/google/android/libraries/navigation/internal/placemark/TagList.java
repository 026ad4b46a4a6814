/*
 * Holds a list of Tag values that starts as the shared cu.b object. TagListBuilder.addTag takes a
 * Tag.TagBuilder, gets a Tag from it with p(), and appends that Tag once ensureTagsIsMutable has
 * replaced the list if c() reports false. a(int, Object) serves the usual operation codes, and its
 * message info lists Tag.class.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class TagList extends
    ar<TagList, TagList.TagListBuilder> implements
    ci {
  private TagList() {}
  public bh<Tag> tags = (bh<Tag>) (bh) cu.b;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: { // parser
        cq<TagList> parser = PARSER;
        if (parser == null) {
          synchronized (TagList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: { // store memoized initialization state
        return null;
      }
      case 2: { // message info
        Object[] objects = new Object[] {
            "",
            Tag.class
        };
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: { // new mutable instance
        return new TagList();
      }
      case 4: { // new builder
        return new TagListBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }

  final void ensureTagsIsMutable() {
    bh<Tag> current = tags;
    // Only when c() is false is tags replaced by ar.a(current); otherwise the existing list is
    // kept and added to directly.
    if (!current.c()) {
      tags = ar.a(current);
    }
  }

  public static final TagList DEFAULT_INSTANCE;
  static {
    TagList defaultInstance = new TagList();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(TagList.class, defaultInstance);
  }

  private static volatile cq<TagList> PARSER;
  public static final class TagListBuilder extends
      ar.b<TagList, TagListBuilder> implements
      ci {
    TagListBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public final TagListBuilder addTag(
        Tag.TagBuilder value) {
      // The B() check and the possible r() call run before b_4 is read, so the add targets the
      // instance that r() leaves.
      if (!this.b_4.B()) {
        r();
      }
      TagList instance = (TagList) this.b_4;
      // A null value throws NullPointerException here, and if p() returns null the getClass call
      // below throws.
      Tag tag = (Tag) value.p();
      tag.getClass();
      instance.ensureTagsIsMutable();
      instance.tags.add(tag);
      return this;
    }
  }
}
