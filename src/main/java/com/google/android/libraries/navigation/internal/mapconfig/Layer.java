/*
 * Layer holds plain values (strings, numbers, flags and a ViewportSize) plus three lists: levels,
 * tags and labels. Every String starts empty, and each list starts out pointing at a shared static
 * list object. For that reason each LayerBuilder add method first runs the matching
 * ensure...Mutable method, which swaps in the list ar.a returns whenever c() is false, and only
 * then writes to the field. The overridden a(int, Object) supplies instances, builders, the
 * default instance and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Layer extends ar<Layer, Layer.LayerBuilder> implements ci
{
    public static final Layer defaultInstance = new Layer(  );
    private static volatile cq<Layer> parser;
    public float ratio;
    public boolean enabled;
    public ViewportSize appearance;
    public String title;
    public String subtitle;
    public String summary;
    public String url;
    public int rank;
    public int priority;
    public String icon;
    public String color;
    public String iconUrl;
    public String description;
    public bd levels;
    public bh<String> tags;
    public String author;
    public bh<String> labels;
    public String footer;
    public boolean visible;
    public int flags;

    /**
     * tags and labels both start as the same cu.b object and levels as av.b, and every Layer built
     * here shares them. That is why each builder add goes through an ensure...Mutable method
     * before writing.
     */
    private Layer() 
    {
        this.title = "";
        this.subtitle = "";
        this.summary = "";
        this.url = "";
        this.icon = "";
        this.color = "";
        this.iconUrl = "";
        this.description = "";
        this.levels = av.b;
        this.tags = (bh<String>) (bh) cu.b;
        this.author = "";
        this.labels = (bh<String>) (bh) cu.b;
        this.footer = "";
    }

    static
    {
        a(Layer.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int methodId, Object arg)
    {
        switch (methodId - 1)
        {
            case 0:
            {
                // Layer keeps no stored flag, unlike the classes with memoizedIsInitialized. Case
                // 0 always answers 1, and case 1 ignores its argument.
                return (byte) 1;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                // The fifteenth of the twenty-one entries is the StyleTableConfig.StyleTableType
                // value map; every other entry is a string.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", StyleTableConfig.StyleTableType.internalGetValueMap(), "", "", "", "", "", ""};
                return a(Layer.defaultInstance, "", objects);
            }
            case 3:
            {
                return new Layer();
            }
            case 4:
            {
                return new LayerBuilder();
            }
            case 5:
            {
                return Layer.defaultInstance;
            }
            case 6:
            {
                cq<Layer> parser = Layer.parser;
                if (parser == null)
                {
                    synchronized (Layer.class)
                    {
                        parser = Layer.parser;
                        if (parser == null)
                        {
                            parser = new a_2<>(Layer.defaultInstance);
                            Layer.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void ensureLevelsMutable()
    {
        bd levelList = this.levels;
        // When levels.c() is false, levels is replaced by ar.a(levels). When it is true, the
        // current list is kept.
        if (!levelList.c()) { this.levels = ar.a(levelList); }
    }

    final void ensureLabelsMutable()
    {
        bh<String> protoList = this.labels;
        if (!protoList.c()) { this.labels = ar.a(protoList); }
    }

    final void ensureTagsMutable()
    {
        bh<String> protoList = this.tags;
        if (!protoList.c()) { this.tags = ar.a(protoList); }
    }

    public static final class LayerBuilder extends b<Layer, LayerBuilder> implements ci
    {
        public final LayerBuilder addAllLabels(Iterable<String> iterable)
        {
            // r() runs only when b_4.B() is false, and b_4 is read after that step, so the change
            // lands on whatever b_4 refers to once r() has finished. addLevel and addTag follow
            // the same order.
            if (!this.b_4.B()) { r(); }
            Layer layer = (Layer) this.b_4;
            layer.ensureLabelsMutable();
            // No null check is made here, unlike addTag. The list is prepared first, so this call
            // writes into the list held after ensureLabelsMutable.
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, layer.labels);
            return this;
        }

        public final LayerBuilder addLevel(int level)
        {
            if (!this.b_4.B()) { r(); }
            Layer layer = (Layer) this.b_4;
            layer.ensureLevelsMutable();
            layer.levels.d(level);
            return this;
        }

        public final LayerBuilder addTag(String tag)
        {
            if (!this.b_4.B()) { r(); }
            Layer layer = (Layer) this.b_4;
            // A null tag throws after the r() step but before the tags list is touched, so tags
            // keeps its previous contents.
            if (tag == null) { throw new NullPointerException(); }
            layer.ensureTagsMutable();
            layer.tags.add(tag);
            return this;
        }

        LayerBuilder() {  super(Layer.defaultInstance);  }
    }
}
