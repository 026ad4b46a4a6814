/*
 * Builds the Layer message sent with a tile request. It fills in screen density, SDK level, memory
 * class, locale language, client strings, session and version ids, and a viewport taken from the
 * request's camera. It then appends styling labels, enabled feature ids and an optional tag. The
 * constructor reads display metrics, styling options and memory class once; the lazy providers are
 * resolved only inside buildRequest. Each field write makes the builder's instance mutable, sets
 * the field's bit in flags, then stores the value.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.android.libraries.navigation.internal.telemetry.NavApiInfo;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.features.FeatureSets;
import com.google.android.libraries.navigation.internal.config2.StylingOptionsReader;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;
import com.google.android.libraries.navigation.internal.labels.ClientStrings;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.devicestate.MemoryClass;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.mapconfig.Layer;
import com.google.android.libraries.navigation.internal.mapconfig.Layer.LayerBuilder;
import com.google.android.libraries.navigation.internal.mapconfig.Offset;
import com.google.android.libraries.navigation.internal.mapconfig.Request2;
import com.google.android.libraries.navigation.internal.mapconfig.StyleTableConfig;
import com.google.android.libraries.navigation.internal.mapconfig.ViewportSize;
import com.google.android.libraries.navigation.internal.session.TransportSession;

import java.util.Locale;

public class TileRequestBuilder implements TileRequestFactory {
  private static final Logger2 logger = Logger2.forClass("com/google/android/libraries/navigation/internal/kd/bl");
  private static String cachedName = null;
  private final DisplayMetrics displayMetrics;
  private final MemoryClass settingsManager;
  private final StylingOptionsReader contextHelper;
  private final Context context;
  /**
   * None of these LazyValue providers is resolved during construction; buildRequest and
   * appendFeatureIds call get() on them.
   */
  private final LazyValue<Enablement> configProvider;
  private final LazyValue<TransportSession> sessionProvider;
  private final LazyValue<LongKeyed> clockProvider;
  private final LazyValue<EntrySource> hashProvider;
  private final Optional2<String> versionSupplier;

  /**
   * Fills one builder in a fixed sequence. Only footer, description and the tag are conditional,
   * so all other presence bits are set on every call. A null from ClientStrings,
   * locale.getLanguage() or buildRequestConfig throws NullPointerException at getClass(), and no
   * Layer is returned.
   */
  @Override
  public Layer buildRequest(Request2 request, Locale locale) {
    StyleTableConfig.StyleTableType styleType = StyleTableConfig.StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE;
    LayerBuilder builder = (LayerBuilder) Layer.defaultInstance.createBuilder();

    String color = ClientStrings.color(clockProvider.get().getLabel());
    // The builder starts from Layer.defaultInstance, so its instance must be made mutable before
    // the first write. The same guard precedes every later write and skips copyOnWrite once the
    // instance is mutable.
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer = (Layer) builder.instance;
    // getClass() acts as a null check before flags is touched.
    color.getClass();
    layer.flags |= 0x40;
    layer.color = color;

    String subtitle = ClientStrings.subtitle();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer1 = (Layer) builder.instance;
    subtitle.getClass();
    layer1.flags |= 2;
    layer1.subtitle = subtitle;

    // DisplayMetrics.density is the dp-to-pixel scale, for example 2.0 on a 320 dpi screen.
    float density = displayMetrics.density;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer2 = (Layer) builder.instance;
    layer2.flags |= 0x400;
    layer2.ratio = density;

    String summary = ClientStrings.summary();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer3 = (Layer) builder.instance;
    summary.getClass();
    layer3.flags |= 4;
    layer3.summary = summary;

    // Only the language code is sent, for example "en" for Locale.US.
    String language = locale.getLanguage();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer4 = (Layer) builder.instance;
    language.getClass();
    layer4.flags |= 1;
    layer4.title = language;

    // The API level becomes a decimal string, so 33 gives "33".
    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer5 = (Layer) builder.instance;
    sdkVersion.getClass();
    layer5.flags |= 8;
    layer5.url = sdkVersion;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer6 = (Layer) builder.instance;
    // priority holds the enum number of the style table type chosen at the start of the method.
    layer6.priority = styleType.number;
    layer6.flags |= 0x2000;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer7 = (Layer) builder.instance;
    layer7.flags |= 0x80000;
    layer7.visible = true;

    // settingsManager came from MemoryClass.forContext at construction; its value is copied into
    // rank.
    int memoryClass = settingsManager.value;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer8 = (Layer) builder.instance;
    layer8.flags |= 0x100000;
    layer8.rank = memoryClass;

    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer9 = (Layer) builder.instance;
    layer9.flags |= 0x10;
    layer9.icon = "GMM";

    // When NavApiInfo returns null, footer and its 0x10000 bit stay unset instead of failing the
    // build.
    String versionId = NavApiInfo.getVersionId(clockProvider.get());
    if (versionId != null) {
      if (!builder.instance.isMutable()) builder.copyOnWrite();
      Layer layer10 = (Layer) builder.instance;
      versionId.getClass();
      layer10.flags |= 0x10000;
      layer10.footer = versionId;
    }

    // An empty session id leaves description and bit 0x200 unset.
    String sessionId = sessionProvider.get().getId();
    if (!sessionId.isEmpty()) {
      if (!builder.instance.isMutable()) builder.copyOnWrite();
      Layer layer11 = (Layer) builder.instance;
      sessionId.getClass();
      layer11.flags |= 0x200;
      layer11.description = sessionId;
    }

    ViewportSize viewport = buildRequestConfig(request);
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    Layer layer12 = (Layer) builder.instance;
    viewport.getClass();
    layer12.appearance = viewport;
    layer12.flags |= 0x1000;

    // Labels and feature levels are appended after all scalar fields.
    builder.addAllLabels(contextHelper.labels());
    appendFeatureIds(builder);

    // A tag is added only when a version string was supplied.
    if (versionSupplier.isPresent()) {
      builder.addTag(versionSupplier.get());
    }

    return (Layer) (ProtoMessage) builder.build();
  }

  /**
   * Builds a ViewportSize with a fixed viewportHeight of 18, a pixelDensity of 1, and padding set
   * to the camera's y. Bits 1, 2 and 4 are ORed into viewportWidth, one for each of those fields.
   * When the request has no camera, the y of Offset.DEFAULT_INSTANCE is used, so a viewport is
   * always produced.
   */
  private static ViewportSize buildRequestConfig(Request2 request) {
    ViewportSize.Builder builder = (ViewportSize.Builder) ViewportSize.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    ViewportSize viewport = (ViewportSize) builder.instance;
    viewport.viewportWidth |= 1;
    viewport.viewportHeight = 18;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    ViewportSize viewport1 = (ViewportSize) builder.instance;
    viewport1.viewportWidth |= 2;
    viewport1.pixelDensity = 1;
    int y = (request.camera == null ? Offset.DEFAULT_INSTANCE : request.camera).y;
    if (!builder.instance.isMutable()) builder.copyOnWrite();
    ViewportSize viewport2 = (ViewportSize) builder.instance;
    viewport2.viewportWidth |= 4;
    viewport2.padding = y;
    return (ViewportSize) (ProtoMessage) builder.build();
  }

  /**
   * Takes DisplayMetrics from the context's resources and creates a StylingOptionsReader for the
   * same context.
   */
  TileRequestBuilder(Context context,
                     LazyValue<Enablement> configProvider,
                     LazyValue<TransportSession> sessionProvider,
                     LazyValue<LongKeyed> clockProvider,
                     LazyValue<EntrySource> hashProvider,
                     Optional2<String> versionSupplier) {
    this(context, context.getResources().getDisplayMetrics(), configProvider, sessionProvider,
        clockProvider, hashProvider, versionSupplier,
        StylingOptionsReader.create(context));
  }

  private TileRequestBuilder(Context context,
                             DisplayMetrics displayMetrics,
                             LazyValue<Enablement> configProvider,
                             LazyValue<TransportSession> sessionProvider,
                             LazyValue<LongKeyed> clockProvider,
                             LazyValue<EntrySource> hashProvider,
                             Optional2<String> versionSupplier,
                             StylingOptionsReader contextHelper) {
    this.context = context;
    this.displayMetrics = displayMetrics;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.hashProvider = hashProvider;
    this.versionSupplier = versionSupplier;
    this.contextHelper = contextHelper;
    this.settingsManager = MemoryClass.forContext(context);
  }

  /**
   * Adds every feature enabled by the current Enablement as a level, in the order
   * FeatureSets.sortedIds returns.
   */
  private void appendFeatureIds(LayerBuilder builder) {
    for (Integer id : FeatureSets.sortedIds(FeatureSets.enabledFeatures(configProvider.get()))) {
      builder.addLevel(id.intValue());
    }
  }
}
