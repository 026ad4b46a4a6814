/*
 * Rewrites map labels by applying the annotations that target them, and records which annotations
 * took effect. applyAnnotations runs one pass. It reads the config and snapshots annotationIds
 * under the instance lock, then builds one matcher over the shared cache. For each label that has
 * matches, it replaces the list entry with the result of annotateLabel. annotateLabel collects
 * style-transform ids, resolves ranking options, then has buildAnnotatedLabel apply boosts,
 * subtitles, style transforms, data-bound values and an extension. When nothing applies, the label
 * is left unchanged. cache.a() ends each pass, and clearCaches empties the cache maps.
 */
package com.google.android.libraries.navigation.internal.labels;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.linestyle.ad;
import com.google.android.libraries.navigation.internal.linestyle.ax;
import com.google.android.libraries.navigation.internal.linestyle.ay;
import com.google.android.libraries.navigation.internal.linestyle.az;
import com.google.android.libraries.navigation.internal.linestyle.co;
import com.google.android.libraries.navigation.internal.linestyle.h;
import com.google.android.libraries.navigation.internal.linestyle.q;
import com.google.android.libraries.navigation.internal.linestyle.r;
import com.google.android.libraries.navigation.internal.ads.aj;
import com.google.android.libraries.navigation.internal.ads.j;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ajj.cg;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.ajj.dd;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.router.c;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class LabelAnnotationApplier
{
	private static final do_ logger = dq.b;
	/**
	 * Passed to every pass's matcher, closed with a() at the end of each pass, and its map a is
	 * emptied by clearCaches.
	 */
	private final f cache = new f();
	private final b styleCache = null;
	/**
	 * Read only inside synchronized(this), where applyAnnotations copies it into an immutable
	 * snapshot before matching starts.
	 */
	private final Set<Integer> annotationIds = new HashSet<>();
	/**
	 * Resolves styles for whole labels and for single sub-labels. Its no-argument a() also feeds
	 * the matcher.
	 */
	private final com.google.android.libraries.navigation.internal.sw.e scorer;
	private final a_2<com.google.android.libraries.navigation.internal.rn.m> configProvider;
	private final a_2<String> keyProvider;
	private final c tracker;

	LabelAnnotationApplier(com.google.android.libraries.navigation.internal.sw.e rankingOptionsGenerator,
			a_2<com.google.android.libraries.navigation.internal.rn.m> config, a_2<String> apiKey, c tracker2)
	{
		scorer = rankingOptionsGenerator;
		configProvider = config;
		keyProvider = apiKey;
		tracker = tracker2;
	}

	/**
	 * Returns null, so the caller keeps the label unchanged, in two cases: when label.c() is -1,
	 * or when the resolved style has no r ranking options. Otherwise it bundles the label, merged
	 * points, ranking options, decoration, group and s value into a bg for buildAnnotatedLabel.
	 */
	private final bg resolveRankingOptions(em label, da annotationPoints, int currentZoom)
	{
		if (label.c() == -1) {
			logger.a(label.t()).a("Couldn't resolve style; dropping all annotations.");
			return null;
		}
		// The label's own points are extended with the annotation points, and the combined set
		// goes through dd.a before scoring.
		da labelPoints = el.a(label.t());
		labelPoints.a(annotationPoints);
		da points = dd.a(labelPoints);
		bm resolved = scorer.a(label, points, currentZoom);
		com.google.android.libraries.navigation.internal.afs.p roRankingOptions = resolved.r;

		if (roRankingOptions == null) {
			logger.a(label.t()).a("No annotation ranking options on label style; dropping all annotations.");
			return null;
		}
		int resolvedDecorationResId = resolved.s;
		com.google.android.libraries.navigation.internal.afs.bj.c annotationDecoration = resolved.q;
		bi group = bi.NONE;

		// The secondary test runs first, so a label that passes both tests is grouped
		// ON_SECONDARY. A label that passes neither stays NONE.
		if (isOnSecondary(label, points, currentZoom))
		{
			group = bi.ON_SECONDARY;
		}
		else if (isOnPrimary(label, points, currentZoom))
		{
			group = bi.ON_PRIMARY;
		}

		return new bg(label, points, roRankingOptions, annotationDecoration, group, resolvedDecorationResId, (byte) 0);
	}

	/**
	 * Callers judge success with bf.a on the returned bj's first field. An empty g list returns
	 * bj.a() and leaves the builder untouched. A non-empty list is handed to builder.b, and the
	 * result carries bf.b with group NONE.
	 */
	private static bj applyDataBoundValues(co annotation,
			com.google.android.libraries.navigation.internal.afs.bg.a_2 annotatedLabelBuilder)
	{
		// A null annotation.d is read as the default ay.a instance here and throughout, so missing
		// state behaves like empty lists and zero flags.
		if ((annotation.d == null ? ay.a : annotation.d).g.size() == 0) {
			return bj.a();
		}
		annotatedLabelBuilder.b((annotation.d == null ? ay.a : annotation.d).g);
		return new bj(bf.b, bi.NONE);
	}

	/**
	 * Same pattern as applyDataBoundValues, but for the style-transform id list in state.e.b,
	 * which is passed to builder.c. An empty list yields bj.a().
	 */
	private static bj applyStyleTransforms(co annotation,
			com.google.android.libraries.navigation.internal.afs.bg.a_2 annotatedLabelBuilder)
	{
		ay state = annotation.d == null ? ay.a : annotation.d;
		if ((state.e == null ? q.a : state.e).b.size() == 0) {
			return bj.a();
		}
		ay currentState = annotation.d == null ? ay.a : annotation.d;
		annotatedLabelBuilder.c((currentState.e == null ? q.a : currentState.e).b);
		return new bj(bf.b, bi.NONE);
	}

	/**
	 * Adds the annotation's visible subtitle labels to one of the label's two label sets. The set
	 * is chosen by the group: d_3 when e.b() holds, c_3 when e.a() holds. These are the same sets
	 * isOnSecondary and isOnPrimary scan. It returns bj.a() when the decoration is null, when its
	 * ordinal is not 1, or when neither group test holds.
	 */
	private final bj applySubtitle(co targetingAnnotation, bg resolvedRankingOptions, int currentZoom,
			com.google.android.libraries.navigation.internal.afs.bg.a_2 annotatedLabelBuilder)
	{
		if (resolvedRankingOptions.d == null) {
			return bj.a();
		}
		if (resolvedRankingOptions.d.ordinal() != 1) {
			return bj.a();
		}
		com.google.android.libraries.navigation.internal.afs.bd.a_2 labelSetBuilder;
		// The chosen set is copied into a builder, so existing entries are kept and new subtitles
		// are appended after them.
		if (resolvedRankingOptions.e.b()) {
			com.google.android.libraries.navigation.internal.afs.bg annotatedLabel =
					(com.google.android.libraries.navigation.internal.afs.bg) annotatedLabelBuilder.b_4;
			ar labelSet;
			if (annotatedLabel.d_3 == null) {
				labelSet = com.google.android.libraries.navigation.internal.afs.bd.a;
			} else {
				labelSet = annotatedLabel.d_3;
			}
			labelSetBuilder = (com.google.android.libraries.navigation.internal.afs.bd.a_2)
					((ar.b) labelSet.a(ar.g.e, null)).a(labelSet);
		} else {
			if (!resolvedRankingOptions.e.a()) {
				return bj.a();
			}
			com.google.android.libraries.navigation.internal.afs.bg annotatedLabel =
					(com.google.android.libraries.navigation.internal.afs.bg) annotatedLabelBuilder.b_4;
			ar labelSet;
			if (annotatedLabel.c_3 == null) {
				labelSet = com.google.android.libraries.navigation.internal.afs.bd.a;
			} else {
				labelSet = annotatedLabel.c_3;
			}
			labelSetBuilder = (com.google.android.libraries.navigation.internal.afs.bd.a_2)
					((ar.b) labelSet.a(ar.g.e, null)).a(labelSet);
		}
		// The priority stays bf.a unless at least one subtitle passes isHidden. Example: with
		// three subtitles where only the second and third are visible, the second is flagged, the
		// third is added unchanged, and the priority becomes bf.b.
		int priority = bf.a;
		ay state = targetingAnnotation.d == null ? ay.a : targetingAnnotation.d;
		Iterator<com.google.android.libraries.navigation.internal.afs.bc> iter =
				(state.d == null ? az.a : state.d).b.iterator();
		boolean first = true;
		while (iter.hasNext()) {
			com.google.android.libraries.navigation.internal.afs.bc label = iter.next();
			if (!isHidden(label, resolvedRankingOptions.a, resolvedRankingOptions.b, currentZoom)) {
				if (first) {
					// The first visible subtitle is copied and flagged before being added.
					com.google.android.libraries.navigation.internal.afs.bc.a_2 labelBuilder =
							(com.google.android.libraries.navigation.internal.afs.bc.a_2)
									((ar.b) label.a(ar.g.e, null)).a(label);
					// r() runs when B() is false so that the builder's b_4 instance can be written
					// directly. The same step precedes every direct field write in this file.
					if (!labelBuilder.b_4.B()) {
						labelBuilder.r();
					}
					com.google.android.libraries.navigation.internal.afs.bc label2 =
							(com.google.android.libraries.navigation.internal.afs.bc) labelBuilder.b_4;
					label2.b |= 0x20;
					label2.h = true;
					labelSetBuilder.a((com.google.android.libraries.navigation.internal.afs.bc) labelBuilder.p());
					first = false;
				} else {
					labelSetBuilder.a(label);
				}
				priority = bf.b;
			}
		}
		// The rebuilt set is stored even when no subtitle was visible, so the presence bit is set
		// either way.
		if (resolvedRankingOptions.e.b()) {
			if (!annotatedLabelBuilder.b_4.B()) {
				annotatedLabelBuilder.r();
			}
			com.google.android.libraries.navigation.internal.afs.bg annotatedLabel =
					(com.google.android.libraries.navigation.internal.afs.bg) annotatedLabelBuilder.b_4;
			com.google.android.libraries.navigation.internal.afs.bd labels =
					(com.google.android.libraries.navigation.internal.afs.bd) labelSetBuilder.p();
			labels.getClass();
			annotatedLabel.d_3 = labels;
			// Bit 2 marks d_3 as present. The c_3 branch below uses bit 1 instead.
			annotatedLabel.b_5 |= 2;
			return new bj(priority, resolvedRankingOptions.e);
		}
		if (!annotatedLabelBuilder.b_4.B()) {
			annotatedLabelBuilder.r();
		}
		com.google.android.libraries.navigation.internal.afs.bg annotatedLabel =
				(com.google.android.libraries.navigation.internal.afs.bg) annotatedLabelBuilder.b_4;
		com.google.android.libraries.navigation.internal.afs.bd labels =
				(com.google.android.libraries.navigation.internal.afs.bd) labelSetBuilder.p();
		labels.getClass();
		annotatedLabel.c_3 = labels;
		annotatedLabel.b_5 |= 1;
		return new bj(priority, resolvedRankingOptions.e);
	}

	/**
	 * annotatedPtsStyleSheet is a buffer shared by every label in a pass. It must be cleared
	 * first, or one label's transform ids would leak into the next label's scoring.
	 */
	private final em annotateLabel(em style, SparseArray<co> annotations, int currentZoom, da annotatedPts0,
			da annotatedPtsStyleSheet)
	{
		annotatedPtsStyleSheet.clear();
		collectStyleTransforms(annotations, annotatedPts0, annotatedPtsStyleSheet);

		bg resolved = resolveRankingOptions(style, annotatedPtsStyleSheet, currentZoom);
		if (resolved == null) {
			return style;
		}

		com.google.android.libraries.navigation.internal.afs.bg annotatedLabel =
				buildAnnotatedLabel(style, resolved, annotations, currentZoom, annotatedPts0);
		return annotatedLabel != null ? style.b(annotatedLabel) : style;
	}

	/**
	 * Walks the ranking options' annotation ids in their listed order and applies each matching
	 * annotation to a copy of the label. It returns the new label only if at least one annotation
	 * was applied; otherwise it returns null. An empty id list returns null at once.
	 */
	private final com.google.android.libraries.navigation.internal.afs.bg buildAnnotatedLabel(em label,
			bg rankingOptions, SparseArray<co> annotations, int currentZoom, da unaffectedByRouting)
	{
		if (rankingOptions.c.b.isEmpty()) {
			return null;
		}
		com.google.android.libraries.navigation.internal.afs.bg annotatedStyleSheet = label.t();
		// The label's existing ad.Z value, or that extension's default, seeds the builder. New
		// applied ids are therefore appended to any ids the label already carries.
		ar.h appliedExtension = ar.a(ad.Z);
		annotatedStyleSheet.a(appliedExtension);
		Object value = annotatedStyleSheet.v.a(appliedExtension.d);
		ar applied = (h) (value == null ? appliedExtension.b : appliedExtension.a(value));
		h.a_2 appliedAnnotationsBuilder = (h.a_2) ((ar.b) applied.a(ar.g.e, null)).a(applied);

		as<com.google.android.libraries.navigation.internal.afy.e> existingMetadata = label.l();
		com.google.android.libraries.navigation.internal.afy.e.a_2 metadataBuilder;
		// Metadata and its event list are copied from the label when present. Otherwise they start
		// from their defaults, so events already on the label survive.
		if (existingMetadata.c()) {
			ar metadata = (com.google.android.libraries.navigation.internal.afy.e) existingMetadata.a();
			metadataBuilder = (com.google.android.libraries.navigation.internal.afy.e.a_2)
					((ar.b) metadata.a(ar.g.e, null)).a(metadata);
		} else {
			metadataBuilder = (com.google.android.libraries.navigation.internal.afy.e.a_2)
					com.google.android.libraries.navigation.internal.afy.e.a.q();
		}
		aj.c eventsBuilder;
		if ((((com.google.android.libraries.navigation.internal.afy.e) metadataBuilder.b_4).b & 1) != 0) {
			com.google.android.libraries.navigation.internal.afy.e metadata =
					(com.google.android.libraries.navigation.internal.afy.e) metadataBuilder.b_4;
			ar events;
			if (metadata.c == null) {
				events = aj.d_3;
			} else {
				events = metadata.c;
			}
			eventsBuilder = (aj.c) ((ar.b) events.a(ar.g.e, null)).a(events);
		} else {
			eventsBuilder = (aj.c) aj.d_3.q();
		}
		Iterator<Integer> iter = rankingOptions.c.b.iterator();
		com.google.android.libraries.navigation.internal.afs.bg.a_2 annotatedLabelBuilder = null;
		ar.b extensionBuilder = null;
		boolean appliedAnnotations = false;
		int numAnnotatedLabelSubtitles = 0;
		nextAnnotation:
		while (iter.hasNext()) {
			int annotationId = iter.next().intValue();
			co annotation = annotations.get(annotationId);
			// Ids listed in the ranking options that have no matching targeting annotation are
			// skipped silently.
			if (annotation == null) {
				continue;
			}

			// The builder is created for the first id that has an annotation, even if that
			// annotation is later skipped. A null builder after the loop therefore means that no
			// listed id had an annotation.
			if (annotatedLabelBuilder == null) {
				annotatedLabelBuilder = (com.google.android.libraries.navigation.internal.afs.bg.a_2)
						((ar.b) annotatedStyleSheet.a(ar.g.e, null)).a(annotatedStyleSheet);
			}
			if (com.google.android.libraries.navigation.internal.ru.b.a(annotation, unaffectedByRouting)) {
				logger.a(annotation, annotatedStyleSheet).a("Ignoring annotation; counterfactual.");
				continue;
			}
			// A photo pin transform is useless without its data-bound value.
			if (((annotation.d == null ? ay.a : annotation.d).b & 4) != 0
					&& (annotation.d == null ? ay.a : annotation.d).g.size() == 0) {
				ay state = annotation.d == null ? ay.a : annotation.d;
				Iterator<Integer> transformTypes = (state.e == null ? q.a : state.e).b.iterator();
				while (transformTypes.hasNext()) {
					Integer transformType = transformTypes.next();
					if (transformType.intValue()
							== com.google.android.libraries.navigation.internal.afs.da.c.TRANSFORM_PHOTO_PIN.d
							|| transformType.intValue()
							== com.google.android.libraries.navigation.internal.afs.da.c.TRANSFORM_PHOTO_PIN_WITH_PADDING.d) {
						com.google.android.libraries.navigation.internal.lo.p.b("Photopin annotation received without data-bound value.");
						continue nextAnnotation;
					}
				}
			}
			boolean annotationApplied;
			// Bit 8 requests boosting through bl.a, which reports whether the boost was applied.
			// Personal annotations (l) log a PERSONAL_BOOSTED event carrying the annotation type
			// in d and the amount in f. Other annotations log a BOOSTED event with the amount in
			// e.
			if (((annotation.d == null ? ay.a : annotation.d).b & 8) != 0) {
				ay state = annotation.d == null ? ay.a : annotation.d;
				if (bl.a(label, scorer, state.f == null ? ax.a : state.f, annotatedLabelBuilder)) {
					logger.a(annotation, annotatedStyleSheet).a("Applied boosting.");
					ay boostState = annotation.d == null ? ay.a : annotation.d;
					int boostAmount = (boostState.f == null ? ax.a : boostState.f).c;
					if (annotation.l) {
						aj.c personalBoostBuilder = eventsBuilder.a(aj.g.PERSONAL_BOOSTED);
						j.b eventBuilder = (j.b) j.a.q();
						com.google.android.libraries.navigation.internal.agb.l.b detailsBuilder =
								(com.google.android.libraries.navigation.internal.agb.l.b)
										com.google.android.libraries.navigation.internal.agb.l.a.q();
						int annotationType = (annotation.d == null ? ay.a : annotation.d).c;
						if (!detailsBuilder.b_4.B()) {
							detailsBuilder.r();
						}
						com.google.android.libraries.navigation.internal.agb.l details =
								(com.google.android.libraries.navigation.internal.agb.l) detailsBuilder.b_4;
						details.b_5 |= 4;
						details.d = annotationType;
						if (!detailsBuilder.b_4.B()) {
							detailsBuilder.r();
						}
						com.google.android.libraries.navigation.internal.agb.l boostDetails =
								(com.google.android.libraries.navigation.internal.agb.l) detailsBuilder.b_4;
						boostDetails.b_5 |= 0x10;
						boostDetails.f = boostAmount;
						if (!eventBuilder.b_4.B()) {
							eventBuilder.r();
						}
						j event = (j) eventBuilder.b_4;
						com.google.android.libraries.navigation.internal.agb.l builtDetails =
								(com.google.android.libraries.navigation.internal.agb.l) detailsBuilder.p();
						builtDetails.getClass();
						event.d = builtDetails;
						event.b |= 2;
						personalBoostBuilder.a(eventBuilder);
					} else {
						aj.c boostBuilder = eventsBuilder.a(aj.a_2.BOOSTED);
						j.b eventBuilder = (j.b) j.a.q();
						com.google.android.libraries.navigation.internal.agb.l.b detailsBuilder =
								(com.google.android.libraries.navigation.internal.agb.l.b)
										com.google.android.libraries.navigation.internal.agb.l.a.q();
						if (!detailsBuilder.b_4.B()) {
							detailsBuilder.r();
						}
						com.google.android.libraries.navigation.internal.agb.l details =
								(com.google.android.libraries.navigation.internal.agb.l) detailsBuilder.b_4;
						details.b_5 |= 8;
						details.e = boostAmount;
						if (!eventBuilder.b_4.B()) {
							eventBuilder.r();
						}
						j event = (j) eventBuilder.b_4;
						com.google.android.libraries.navigation.internal.agb.l builtDetails =
								(com.google.android.libraries.navigation.internal.agb.l) detailsBuilder.p();
						builtDetails.getClass();
						event.d = builtDetails;
						event.b |= 2;
						boostBuilder.a(eventBuilder);
						// For non-personal boosts, the annotation's own i event is appended only
						// when bit 0x40 is set and the event's c is nonzero.
						if ((annotation.b & 0x40) != 0 && (annotation.i == null ? j.a : annotation.i).c != 0) {
							eventsBuilder.a(annotation.i == null ? j.a : annotation.i);
						}
					}
					annotationApplied = true;
				} else {
					annotationApplied = false;
				}
			} else {
				annotationApplied = false;
			}
			// Bit 2 requests a subtitle, capped by rankingOptions.f per label. Example: with f =
			// 2, the third subtitle-bearing annotation only logs "over limit". Subtitles that fail
			// to apply do not count toward the cap.
			if (((annotation.d == null ? ay.a : annotation.d).b & 2) != 0
					&& rankingOptions.f > numAnnotatedLabelSubtitles) {
				bj placementState = applySubtitle(annotation, rankingOptions, currentZoom, annotatedLabelBuilder);
				if (bf.a(placementState.a)) {
					logger.a(annotation, annotatedStyleSheet).a("Applied subtitle.");
					numAnnotatedLabelSubtitles++;
					// The subtitle event is copied from annotation.g, and its e field is set to
					// the d value of the bj's b group. It is logged only for non-personal
					// annotations with bit 0x10.
					if (!annotation.l && (annotation.b & 0x10) != 0) {
						ar subtitleEvent;
						if (annotation.g == null) {
							subtitleEvent = j.a;
						} else {
							subtitleEvent = annotation.g;
						}
						j.b group = (j.b) ((ar.b) subtitleEvent.a(ar.g.e, null)).a(subtitleEvent);
						j.a_2 labelGroupType = placementState.b.d;
						if (!group.b_4.B()) {
							group.r();
						}
						j event = (j) group.b_4;
						event.e = labelGroupType.d;
						event.b |= 4;
						eventsBuilder.a(group);
					}
					annotationApplied = true;
				} else {
					logger.a(annotation, annotatedStyleSheet).a("Tried to apply subtitle and failed.");
				}
			} else if (((annotation.d == null ? ay.a : annotation.d).b & 2) != 0) {
				logger.a(annotation, annotatedStyleSheet).a("Tried to apply subtitle, but over limit.");
			}

			// Bit 4 applies the transform ids. Non-personal annotations with bit 0x20 also append
			// their h event.
			if (((annotation.d == null ? ay.a : annotation.d).b & 4) != 0) {
				if (bf.a(applyStyleTransforms(annotation, annotatedLabelBuilder).a)) {
					logger.a(annotation, annotatedStyleSheet).a("Applied stylemod.");
					if (!annotation.l && (annotation.b & 0x20) != 0) {
						eventsBuilder.a(annotation.h == null ? j.a : annotation.h);
					}
					annotationApplied = true;
				} else {
					logger.a(annotation, annotatedStyleSheet).a("Tried to apply stylemod and failed.");
				}
			}

			// Data-bound values are applied only together with a non-empty transform list. Values
			// without transforms are reported through lo.p.b and ignored.
			if ((annotation.d == null ? ay.a : annotation.d).g.size() > 0) {
				ay state = annotation.d == null ? ay.a : annotation.d;
				if ((state.e == null ? q.a : state.e).b.size() > 0) {
					if (bf.a(applyDataBoundValues(annotation, annotatedLabelBuilder).a)) {
						annotationApplied = true;
					} else {
						logger.a(annotation, annotatedStyleSheet).a("Tried to apply data-bound values and failed.");
					}
				} else {
					com.google.android.libraries.navigation.internal.lo.p.b("Unexpected data-bound values received without style transform.");
				}
			}
			// Each annotation with bit 0x10 merges its h into a single extension builder. The
			// builder is seeded once from the label's current ad.ac value and written back after
			// the loop. This step alone does not mark the annotation as applied.
			if (((annotation.d == null ? ay.a : annotation.d).b & 0x10) != 0) {
				if (extensionBuilder == null) {
					ar current = (com.google.android.libraries.navigation.internal.afs.l) annotatedLabelBuilder.b(ad.ac);
					extensionBuilder = (com.google.android.libraries.navigation.internal.afs.l.a_2)
							((ar.b) current.a(ar.g.e, null)).a(current);
				}
				ay state = annotation.d == null ? ay.a : annotation.d;
				extensionBuilder.a(state.h == null ? com.google.android.libraries.navigation.internal.afs.l.a : state.h);
			}

			// An annotation's id is recorded at most once, however many of the steps above
			// succeeded for it.
			if (annotationApplied) {
				r.a_2 appliedBuilder = (r.a_2) r.a.q();
				if (!appliedBuilder.b_4.B()) {
					appliedBuilder.r();
				}
				r appliedAnnotation = (r) appliedBuilder.b_4;
				appliedAnnotation.b |= 1;
				appliedAnnotation.c = annotationId;
				appliedAnnotationsBuilder.a((r) appliedBuilder.p());
				appliedAnnotations = true;
			}
		}

		if (annotatedLabelBuilder != null && extensionBuilder != null) {
			annotatedLabelBuilder.b(ad.ac, (com.google.android.libraries.navigation.internal.afs.l) extensionBuilder.p());
		}
		if (annotatedLabelBuilder == null) {
			logger.a(annotatedStyleSheet).a("Had annotations targeting label but none were applicable; ranking options were %s", rankingOptions.c);
			return null;
		}
		// Returning null here discards the builder, including any extension merged above, so the
		// caller keeps the original label.
		if (!appliedAnnotations) {
			return null;
		}

		aj events = (aj) eventsBuilder.p();
		// Metadata is replaced only when the event list differs from the default instance. ro.m.a
		// may return a different builder, which is why the result is reassigned.
		if (!events.equals(aj.d_3)) {
			if (!metadataBuilder.b_4.B()) {
				metadataBuilder.r();
			}
			com.google.android.libraries.navigation.internal.afy.e metadata =
					(com.google.android.libraries.navigation.internal.afy.e) metadataBuilder.b_4;
			events.getClass();
			metadata.c = events;
			metadata.b |= 1;
			annotatedLabelBuilder = com.google.android.libraries.navigation.internal.ro.m.a(annotatedLabelBuilder,
					(com.google.android.libraries.navigation.internal.afy.e) metadataBuilder.p());
		}

		com.google.android.libraries.navigation.internal.afs.bg result =
				(com.google.android.libraries.navigation.internal.afs.bg)
						((com.google.android.libraries.navigation.internal.afs.bg.a_2) annotatedLabelBuilder.b(ad.Z,
								(h) appliedAnnotationsBuilder.p())).p();
		logger.a(result).a("Returned label with applied annotation.");

		return result;
	}

	/**
	 * Truncates the zoom toward zero (for example, 14.9f becomes 14) and does nothing when
	 * conf.g() holds. Each label in the list is overwritten in place with its annotated version.
	 */
	public final void applyAnnotations(ArrayList<em> list, float mapZoom, d annotations)
	{
		com.google.android.libraries.navigation.internal.rn.m conf = configProvider.a();
		if (conf.g()) {
			return;
		}
		String apiKey = keyProvider.a();
		da dataSet = conf.d();
		int currentZoom = (int) mapZoom;

		ev currentAnnotationIds;
		// Copying the id set under the lock gives the matcher a fixed view for the whole pass.
		synchronized (this) {
			currentAnnotationIds = ev.a(annotationIds);
		}

		com.google.android.libraries.navigation.internal.ln.d annotationSection =
				com.google.android.libraries.navigation.internal.ln.b.a("LabelAnnotationApplier.buildAnnotationMatcher");
		be annotationMatcher;
		// The trace section is closed on both paths. If the constructor throws and close also
		// throws, both throwables go to bc.a before the original is rethrown.
		try {
			annotationMatcher = new be(cache, annotations, scorer.a(), dataSet, currentAnnotationIds, currentZoom, conf.w(), (byte) 0);
		} catch (Throwable throwable) {
			if (annotationSection != null) {
				try {
					annotationSection.close();
				} catch (Throwable throwable3) {
					bc.a(throwable, throwable3);
				}
			}
			throw throwable;
		}
		if (annotationSection != null) {
			annotationSection.close();
		}

		// A single buffer is reused for every label, which annotateLabel's clear() makes possible.
		cg annotatedPointsBuffer = new cg(2);
		for (int i = 0; i < list.size(); i++) {
			em label = list.get(i);
			SparseArray<co> targetingAnnotations = annotationMatcher.a(label);
			// A null result means no annotation targets this label, and its list entry stays as it
			// was.
			if (targetingAnnotations != null) {
				logger.a(label.t()).a("Had %d annotations", Integer.valueOf(targetingAnnotations.size()));
				List<co> targetingAnnotationsList = gm.b(targetingAnnotations.size());
				for (int index = 0; index < targetingAnnotations.size(); index++) {
					targetingAnnotationsList.add(targetingAnnotations.valueAt(index));
				}

				// All targeting annotations are passed to ru.b.a with dataSet and tracker before
				// the label is annotated. The list size does not change, so index i remains valid
				// for list.set.
				com.google.android.libraries.navigation.internal.ru.b.a(targetingAnnotationsList, dataSet, tracker);
				list.set(i, annotateLabel(label, targetingAnnotations, currentZoom, dataSet, annotatedPointsBuffer));
			}
		}

		com.google.android.libraries.navigation.internal.ln.d endAnnotatePassSection =
				com.google.android.libraries.navigation.internal.ln.b.a("LabelAnnotationApplier.endPassForCache");
		// cache.a() runs only after every label has been processed. An exception in the loop skips
		// it.
		try {
			cache.a();
		} catch (Throwable throwable) {
			if (endAnnotatePassSection != null) {
				try {
					endAnnotatePassSection.close();
				} catch (Throwable throwable5) {
					bc.a(throwable, throwable5);
				}
			}
			throw throwable;
		}
		if (endAnnotatePassSection != null) {
			endAnnotatePassSection.close();
		}
	}

	/**
	 * Empties the cache's map and, when styleCache is non-null, that holder's map as well.
	 */
	public final void clearCaches()
	{
		cache.a.clear();
		b holder = styleCache;
		if (holder != null) {
			holder.a.clear();
		}
	}

	/**
	 * Appends to the output set the transform ids of each annotation that has bit 4 set and that
	 * ru.b.a does not exclude for dataPointsToIgnore. Example: for [3] and [5, 7] with the second
	 * annotation excluded, only 3 is added.
	 */
	private static void collectStyleTransforms(SparseArray<co> targetingAnnotations, da dataPointsToIgnore, da dataset)
	{
		for (int i = 0; i < targetingAnnotations.size(); i++) {
			co annotation = targetingAnnotations.valueAt(i);

			if (((annotation.d == null ? ay.a : annotation.d).b & 4) != 0
					&& !com.google.android.libraries.navigation.internal.ru.b.a(annotation, dataPointsToIgnore)) {
				ay state = annotation.d == null ? ay.a : annotation.d;
				dataset.addAll((state.e == null ? q.a : state.e).b);
			}
		}
	}

	/**
	 * For a label with bit 1 set, it is hidden when the resolved style's p() is false or n.i() is
	 * true. For any other label, it is hidden when i() is false.
	 */
	private final boolean isHidden(com.google.android.libraries.navigation.internal.afs.bc label, em placeholder,
			da unaffectedByRouting, int currentZoom)
	{
		bm resolved = scorer.a(label, placeholder, unaffectedByRouting, currentZoom);
		if ((label.b & 1) != 0) {
			if (!resolved.p() || resolved.n.i()) {
				return true;
			}
		} else if (!resolved.i()) {
			return true;
		}
		return false;
	}

	/**
	 * Scans the label's c_3 set. An absent set reads as the default bd.a, and a set with no
	 * entries returns false.
	 */
	private final boolean isOnPrimary(em label, da unaffectedByRouting, int currentZoom)
	{
		com.google.android.libraries.navigation.internal.afs.bg labelProto = label.t();
		Iterator<com.google.android.libraries.navigation.internal.afs.bc> start = (labelProto.c_3 == null
				? com.google.android.libraries.navigation.internal.afs.bd.a : labelProto.c_3).c.iterator();
		while (start.hasNext()) {
			com.google.android.libraries.navigation.internal.afs.bc startLabel = start.next();
			bm resolved = scorer.a(startLabel, label, unaffectedByRouting, currentZoom);
			if (resolved.p() && !resolved.n.i()) {
				// A label counts as primary only when some start label has bit 1 and resolves with
				// p() true and n.i() false.
				if ((startLabel.b & 1) != 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Scans the d_3 set with the same test as isOnPrimary. Unlike isOnPrimary, it also returns
	 * true as soon as any entry resolves with i() true, whatever that entry's bit 1.
	 */
	private final boolean isOnSecondary(em label, da unaffectedByRouting, int currentZoom)
	{
		com.google.android.libraries.navigation.internal.afs.bg labelProto = label.t();
		Iterator<com.google.android.libraries.navigation.internal.afs.bc> end = (labelProto.d_3 == null
				? com.google.android.libraries.navigation.internal.afs.bd.a : labelProto.d_3).c.iterator();
		while (end.hasNext()) {
			com.google.android.libraries.navigation.internal.afs.bc triggeredLabel = end.next();
			bm resolved = scorer.a(triggeredLabel, label, unaffectedByRouting, currentZoom);
			if (resolved.p() && !resolved.n.i()) {
				if ((triggeredLabel.b & 1) != 0) {
					return true;
				}
			}
			if (resolved.i()) {
				return true;
			}
		}
		return false;
	}
}
