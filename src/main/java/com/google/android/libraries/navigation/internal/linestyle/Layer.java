/*
 * Describes one line-style layer as a generated message: numeric drawing settings, two flags, a
 * list of ViewStyle rules, pattern data and two strings. Three nested enums give names to offset,
 * blend-mode and texture-type numbers. Each enum is paired with a singleton verifier class that
 * accepts exactly the numbers its forNumber maps. The a(int, Object) switch supplies new
 * instances, builders, the shared DEFAULT_INSTANCE and a lazily created parser. Builder.addRule
 * appends to rules only after ensureRulesMutable has run.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Layer extends ar<Layer, Layer.Builder>
    implements ci {
      
  /**
   * Each constant's number is fixed, and a() returns it; forNumber is the inverse mapping.
   */
  public enum Offset implements az {
    OFFSET_NONE(0),
    OFFSET_HALF_VERTICAL(1),
    OFFSET_HALF_HORIZONTAL(2);
    public final int number;
    @Override
    public final int a() {
      return number;
    }
    
    public static Offset forNumber(int num) {
      switch (num) {
        case 0:
          return OFFSET_NONE;
        case 1:
          return OFFSET_HALF_VERTICAL;
        case 2:
          return OFFSET_HALF_HORIZONTAL;
        // Unknown numbers such as 3 or -1 give null rather than an exception, and OffsetVerifier
        // turns that null into false.
        default:
          return null;
      }
    }
    
    /**
     * Every call returns the same OffsetVerifier singleton.
     */
    public static bb internalGetValueMap() {
      return OffsetVerifier.INSTANCE;
    }
    
    @Override
    public final String toString() {
      // Produces a debug form with class name, identity hash, number and name, for example
      // <...Layer$Offset@1b2c3d number=2 name=OFFSET_HALF_HORIZONTAL>; the hash part differs
      // between runs.
      StringBuilder str = new StringBuilder("<");
      str.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      str.append(" number=").append(number);
      return str.append(" name=").append(name()).append('>').toString();
    }
    
    private Offset(int value) {
      number = value;
    }
  }
  
  /**
   * Uses the same numbering scheme as Offset: BLEND_NORMAL is 0, and forNumber returns null for
   * anything other than 0, 1 or 2.
   */
  public enum BlendMode implements az {
    BLEND_NORMAL(0),
    BLEND_MULTIPLY(1),
    BLEND_SCREEN(2);
    public final int number;
    @Override
    public final int a() {
      return number;
    }
    
    public static BlendMode forNumber(int num) {
      switch (num) {
        case 0:
          return BLEND_NORMAL;
        case 1:
          return BLEND_MULTIPLY;
        case 2:
          return BLEND_SCREEN;
        default:
          return null;
      }
    }
    
    public static bb internalGetValueMap() {
      return BlendModeVerifier.INSTANCE;
    }
    
    @Override
    public final String toString() {
      StringBuilder str = new StringBuilder("<");
      str.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      str.append(" number=").append(number);
      return str.append(" name=").append(name()).append('>').toString();
    }
    
    private BlendMode(int value) {
      number = value;
    }
  }
  
  /**
   * TEXTURE_UV_MAPPED is deprecated but still maps to and from 1, so forNumber(1) still returns it
   * and TextureTypeVerifier still accepts 1.
   */
  public enum TextureType implements az {
    TEXTURE_UNKNOWN(0),
    @Deprecated TEXTURE_UV_MAPPED(1),
    TEXTURE_PATTERN(2),
    TEXTURE_GRAIN(3);
    public final int number;
    @Override
    public final int a() {
      return number;
    }
    
    public static TextureType forNumber(int num) {
      switch (num) {
        case 0:
          return TEXTURE_UNKNOWN;
        case 1:
          return TEXTURE_UV_MAPPED;
        case 2:
          return TEXTURE_PATTERN;
        case 3:
          return TEXTURE_GRAIN;
        default:
          return null;
      }
    }
    
    public static bb internalGetValueMap() {
      return TextureTypeVerifier.INSTANCE;
    }
    
    @Override
    public final String toString() {
      StringBuilder str = new StringBuilder("<");
      str.append(getClass().getName()).append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      str.append(" number=").append(number);
      return str.append(" name=").append(name()).append('>').toString();
    }
    
    private TextureType(int value) {
      number = value;
    }
  }
  
  /**
   * These plain fields start at Java's defaults of 0 and false; the constructor sets explicit
   * starting values only for rules, patternData, name and description.
   */
  public int priority;
  public int minZoom;
  public int maxZoom;
  public int opacity;
  public boolean visible;
  public boolean locked;
  public int colorIndex;
  public int lineWidth;
  public int elevation;
  public int textureDensity;
  public int shadowLevel;
  public bh<ViewStyle> rules;
  public bd patternData;
  public String name;
  public String description;
  
  /**
   * Every new Layer, DEFAULT_INSTANCE included, starts with rules set to the shared cu.b,
   * patternData set to av.b, and name and description set to empty strings rather than null.
   */
  private Layer() {
    rules = (bh<ViewStyle>) (bh) cu.b;
    patternData = av.b;
    name = "";
    description = "";
  }
  
  /**
   * Replaces rules with ar.a(list) only when rules.c() returns false; otherwise the current list
   * is kept. Both addRule overloads call this before add, since rules starts as the shared cu.b
   * object.
   */
  final void ensureRulesMutable() {
    bh<ViewStyle> list = rules;
    if (!list.c()) {
      rules = ar.a(list);
    }
  }
  
  @Override
  protected final Object a(int method, Object theObject) {
    // Generated-message operations, selected by index.
    switch (method - 1) {
      case 0:
        return (byte) 1;
          
      case 1:
        return null;
          
      case 2:
        // Besides strings, the array carries ViewStyle.class and the TextureType, BlendMode and
        // Offset verifiers, and it is passed to a(...) together with DEFAULT_INSTANCE. It is
        // rebuilt on each method 3 request.
        Object[] objects = {"", "", ViewStyle.class, "", "", "", "", "", "", "", "", "", "", "", TextureType
              .internalGetValueMap(), "", BlendMode
              .internalGetValueMap(), "", Offset.internalGetValueMap()}
          ;
        return a(DEFAULT_INSTANCE, "", objects);
          
      case 3:
        return new Layer();
          
      case 4:
        return new Builder();
          
      case 5:
        return DEFAULT_INSTANCE;
          
      case 6:
        // Double-checked lazy creation, as in the other message types: the volatile read plus a
        // second read under the class lock yields a single shared parser.
        cq<Layer> parser = PARSER;
        if (parser == null) {
          synchronized (Layer.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
          
      default:
        throw new UnsupportedOperationException();
    }
  }
  
  public static final class Builder extends ar.b<Layer, Builder>
      implements ci {
    /**
     * Gets the ViewStyle from builder.p() and then repeats the steps of the overload below; a null
     * builder throws NullPointerException at that call.
     */
    public final Builder addRule(ViewStyle.Builder builder) {
      // The B() check and any r() call come before b_4 is read into instance, so the cast and the
      // add act on whatever b_4 holds after r().
      if (!b_4.B()) {
        r();
      }
      Layer instance = (Layer) b_4;
      ViewStyle value = builder.p();
      // Calling getClass() on a null value throws NullPointerException here, before rules is
      // touched.
      value.getClass();
      instance.ensureRulesMutable();
      instance.rules.add(value);
      return this;
    }
    
    public final Builder addRule(ViewStyle value) {
      if (!b_4.B()) {
        r();
      }
      Layer instance = (Layer) b_4;
      // Same null check as above: a null value throws before ensureRulesMutable or add runs, so
      // rules is left unchanged.
      value.getClass();
      instance.ensureRulesMutable();
      instance.rules.add(value);
      return this;
    }
    
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  private static volatile cq<Layer> PARSER;
  public static final Layer DEFAULT_INSTANCE;
  static {
    // The default is created before a(Class, instance) registers it, so the registration never
    // receives null.
    DEFAULT_INSTANCE = new Layer();
    a(Layer.class, DEFAULT_INSTANCE);
  }
}
