/*
 * Defines an envelope message with a payload and a version, a nested Payload message with a kind
 * and a value held as a plain Object, and a text message nested inside Payload. Payload's layout
 * call lists PayloadText.class after its two string entries, linking the payload to the text type.
 * Each type has its own default instance, builder and lazily created parser, all reached through
 * the numbered dispatch in a(int, Object). Payload's and Envelope's static blocks assign
 * DEFAULT_INSTANCE by simple name, before the field is declared, which Java allows for a blank
 * final.
 */
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

// Android package: com.google.android.libraries.navigation.internal.platform

public final class Envelope extends ar<Envelope, Envelope.EnvelopeBuilder> implements ci {

  public static final class Payload extends ar<Payload, Payload.PayloadBuilder> implements ci {

    static {
      Payload payload = new Payload();
      // Each blank final static field is set exactly once, here, even though its declaration comes
      // later in the class.
      DEFAULT_INSTANCE = payload;
      ar.a(Payload.class, payload);
    }

    /**
     * Defaults to 0 until a builder or parser sets it.
     */
    public int kind;
    public static final class PayloadBuilder extends ar.b<Payload, PayloadBuilder> implements ci {

      PayloadBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int i, Object arg) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
        {
          // The third entry names PayloadText as the type that goes with this payload's value.
          Object[] objArr = {"", "", PayloadText.class};
          return a(DEFAULT_INSTANCE, "", objArr);
        }
        case 3:
          return new Payload();
        case 4:
          return new PayloadBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
        {
          cq<Payload> parser = PARSER;
          if (parser == null) {
            synchronized (Payload.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Typed as Object, so readers must check or cast the held value before using it.
     */
    public Object value;
    private Payload() {
    }

    public static final Payload DEFAULT_INSTANCE;

    private static volatile cq<Payload> PARSER;

    public static final class PayloadText extends ar<PayloadText, PayloadText.PayloadTextBuilder> implements ci {

      public static final PayloadText DEFAULT_INSTANCE;

      static {
        PayloadText payloadText = new PayloadText();
        DEFAULT_INSTANCE = payloadText;
        ar.a(PayloadText.class, payloadText);
      }

      /**
       * Defaults to the empty string rather than null, so a newly created PayloadText never
       * returns null here.
       */
      public String text = "";

      @Override
      protected final Object a(int i, Object arg) {
        switch (i - 1) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2:
          {
            // A single entry, matching the one declared field, text.
            Object[] objArr = {""};
            return a(DEFAULT_INSTANCE, "", objArr);
          }
          case 3:
            return new PayloadText();
          case 4:
            return new PayloadTextBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
          {
            cq<PayloadText> parser = PARSER;
            if (parser == null) {
              synchronized (PayloadText.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
        }
      }

      private PayloadText() {
      }

      private static volatile cq<PayloadText> PARSER;

      public static final class PayloadTextBuilder extends ar.b<PayloadText, PayloadTextBuilder> implements ci {

        PayloadTextBuilder() {
          super(PayloadText.DEFAULT_INSTANCE);
        }
      }
    }
  }

  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
      {
        // Two entries, matching the two declared fields, payload and version.
        Object[] objArr = {"", ""};
        return a(DEFAULT_INSTANCE, "", objArr);
      }
      case 3:
        return new Envelope();
      case 4:
        return new EnvelopeBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        cq<Envelope> parser = PARSER;
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class EnvelopeBuilder extends ar.b<Envelope, EnvelopeBuilder> implements ci {

    EnvelopeBuilder() {
      super(Envelope.DEFAULT_INSTANCE);
    }
  }

  private Envelope() {
  }

  public static final Envelope DEFAULT_INSTANCE;

  private static volatile cq<Envelope> PARSER;
  /**
   * Left null until set, since no default payload is assigned here.
   */
  public Payload payload;

  public int version;
  static {
    // Runs after the declarations above it, so DEFAULT_INSTANCE and PARSER are both declared by
    // the time the instance is registered.
    Envelope envelope = new Envelope();
    DEFAULT_INSTANCE = envelope;
    ar.a(Envelope.class, envelope);
  }
}
