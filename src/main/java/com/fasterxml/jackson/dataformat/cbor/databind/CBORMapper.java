package com.fasterxml.jackson.dataformat.cbor.databind;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.MapperBuilder;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;
import com.fasterxml.jackson.dataformat.cbor.PackageVersion;

/**
 * Convenience class: much like {@link com.fasterxml.jackson.databind.ObjectMapper},
 * except that default factory is {@link CBORFactory} (instead of
 * {@link com.fasterxml.jackson.core.JsonFactory}). CBORMapper is just a factory
 * with more accessible name (and possibly small number of convenience methods for
 * configuring settings), given importance of data format; functionally it is not
 * necessarily different from base class and so usage differs only for creating
 * mapper instances.
 *<p>
 * Since distinction of factories is the functional difference here,
 * note that Mapper instances constructed with base version
 * should still work when passed {@link CBORFactory}:
 *{@code
 *   // mapper not constructed with CBORMapper
 *   ObjectMapper genericMapper = new ObjectMapper();
 * 
 *   // but can be given a CBORFactory:
 *   CBORFactory cborF = new CBORFactory();
 *   ObjectMapper cborMapper = genericMapper.copyWith(cborF);
 *   assert(cborMapper.getFactory() == cborF)
 * }
 *<p>
 * Note also that if functional differences discussed above are needed,
 * there is no requirement to actually use this sub-class instead of
 * {@link ObjectMapper}; usually it simpler to just use latter.
 *<p>
 * Check {@link ObjectMapper} for more details; especially Builder-style
 * configuration methods: this class only adds type definition overrides,
 * but does not change configuration methods.
 *<p>
 * In addition to usual method, you can also do:
 * {@code
 * CBORFactory cborF = new CBORFactory();
 * CBORMapper mapper = CBORMapper.builder(cborF)
 *    .enable(SerializationFeature.INDENT_OUTPUT)
 *    .build();
 * }
 */
public class CBORMapper
    extends ObjectMapper
{
    /**
     * Fixed serial version for the Serializable contract inherited from ObjectMapper.
     */
    private static final long serialVersionUID = 1L;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    /**
     * Default constructor, which will construct the default {@link CBORFactory}
     * to use, and use default provider objects.
     */
    public CBORMapper() { this(new CBORFactory()); }

    /**
     * Constructs instance that uses specified JsonFactory for
     * construction of {@link JsonParser}s and/or {@link JsonGenerator}s.
     */
    public CBORMapper(CBORFactory f) {
        // The base class stores f in _jsonFactory, and getFactory() depends on that field holding
        // a CBORFactory.
        super(f);
    }

    /**
     * Copy constructor used by copy(). Because the source is a CBORMapper, its factory is already
     * a CBORFactory.
     */
    protected CBORMapper(CBORMapper src) {
        super(src);
    }

    /**
     * Method for constructing a {@link MapperBuilder} to build
     * a configured {@code CBORMapper} instance.
     */
    public static Builder builder() {
        // The builder configures this fresh mapper in place, which starts with a default
        // CBORFactory.
        return new Builder(new CBORMapper());
    }

    /**
     * Method for constructing a {@link MapperBuilder} to build
     * a configured {@code CBORMapper} instance.
     *
     * @param jf Format factory to pass to the builder
     * 
     * @return Builder instance to use
     */
    public static Builder builder(CBORFactory jf) {
        // The built mapper uses the given factory, and the Builder's CBORGenerator feature methods
        // change that same factory.
        return new Builder(new CBORMapper(jf));
    }

    /*
    /**********************************************************
    /* Methods sub-classes must override
    /**********************************************************
     */

    @Override
    public CBORMapper copy()
    {
        // Rejects the copy when the runtime class is a subclass that did not override copy(), so a
        // subclass never gets back a plain CBORMapper.
        _checkInvalidCopy(CBORMapper.class);
        return new CBORMapper(this);
    }

    @Override
    public Version version() {
        // Reports the CBOR module's version rather than databind's.
        return PackageVersion.VERSION;
    }

    /**
     * Accessor for getting the underlying {@link CBORFactory}.
     */
    @Override
    public CBORFactory getFactory() {
        // The cast holds because every constructor supplies either a CBORFactory or a CBORMapper
        // to copy from.
        return (CBORFactory) _jsonFactory;
    }

    /*
    /**********************************************************
    /* Builder
    /**********************************************************
     */

    /**
     * Builder for {@link CBORMapper}
     */
    public static class Builder extends MapperBuilder<CBORMapper, Builder>
    {
        /**
         * This is the mapper's own factory, not a copy, so feature changes here reach the built
         * mapper and anything else sharing the factory.
         */
        protected final CBORFactory _streamFactory;

        public Builder(CBORMapper m) {
            super(m);
            _streamFactory = m.getFactory();
        }

        /**
         * With no arguments, nothing changes.
         */
        public Builder enable(CBORGenerator.Feature... features) {
            for (CBORGenerator.Feature f : features) {
                _streamFactory.enable(f);
            }
            return this;
        }

        public Builder disable(CBORGenerator.Feature... features) {
            for (CBORGenerator.Feature f : features) {
                _streamFactory.disable(f);
            }
            return this;
        }

        /**
         * Routes to enable or disable, so calling it twice with the same state has the same effect
         * as calling it once.
         */
        public Builder configure(CBORGenerator.Feature f, boolean state) {
            if (state) {
                _streamFactory.enable(f);
            } else {
                _streamFactory.disable(f);
            }
            return this;
        }
    }
}
