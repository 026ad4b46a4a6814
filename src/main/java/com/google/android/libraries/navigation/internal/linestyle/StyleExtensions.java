/*
 * Declares extension fields that attach a SizeRange to other messages. There is one singular
 * extension each on PathRequest, Style, Overlay, Labels, Label2, LineStyle and TileRequest, plus a
 * repeated one on LineStyle. registerAllExtensions adds all eight to a registry, so that a parser
 * given that registry can resolve them.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.protobuf.FieldType;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage.GeneratedExtension;

import java.util.List;

public final class StyleExtensions {
    /**
     * Each singular extension passes SizeRange.DEFAULT_INSTANCE as both its default value and its
     * message type, no enum map, and its own field number. The five numbered 168744373 through
     * 168744377 each extend a different containing message.
     */
    public static final GeneratedExtension<PathRequest, SizeRange> pathRequestExtension = ProtoMessage.newSingularGeneratedExtension(PathRequest.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 493613012, FieldType.MESSAGE, SizeRange.class);
    public static final GeneratedExtension<Style, SizeRange> styleExtension = ProtoMessage.newSingularGeneratedExtension(Style.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 168744373, FieldType.MESSAGE, SizeRange.class);
    public static final GeneratedExtension<Overlay, SizeRange> styleSegmentExtension = ProtoMessage.newSingularGeneratedExtension(Overlay.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 168744374, FieldType.MESSAGE, SizeRange.class);
    public static final GeneratedExtension<Labels, SizeRange> colorPaletteExtension = ProtoMessage.newSingularGeneratedExtension(Labels.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 182849961, FieldType.MESSAGE, SizeRange.class);
    public static final GeneratedExtension<Label2, SizeRange> labelExtension = ProtoMessage.newSingularGeneratedExtension(Label2.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 168744375, FieldType.MESSAGE, SizeRange.class);
    public static final GeneratedExtension<LineStyle, SizeRange> lineStyleExtension = ProtoMessage.newSingularGeneratedExtension(LineStyle.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 168744376, FieldType.MESSAGE, SizeRange.class);
    /**
     * This is the repeated form: LineStyle can carry a list of SizeRange values under a number
     * separate from the singular lineStyleExtension on the same message. No default value is
     * passed.
     */
    public static final GeneratedExtension<LineStyle, List<SizeRange>> sizeRangeListExtension = ProtoMessage.newRepeatedGeneratedExtension(LineStyle.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 230980158, FieldType.MESSAGE, false, SizeRange.class);
    public static final GeneratedExtension<TileRequest, SizeRange> zoomExtension = ProtoMessage.newSingularGeneratedExtension(TileRequest.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, SizeRange.DEFAULT_INSTANCE, null, 168744377, FieldType.MESSAGE, SizeRange.class);

    /**
     * Call this on a registry before that registry is used to parse any of the seven containing
     * messages; otherwise these extension fields are not resolved through it.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(pathRequestExtension);
        registry.add(styleExtension);
        registry.add(styleSegmentExtension);
        registry.add(colorPaletteExtension);
        registry.add(labelExtension);
        registry.add(lineStyleExtension);
        registry.add(sizeRangeListExtension);
        registry.add(zoomExtension);
    }
}
