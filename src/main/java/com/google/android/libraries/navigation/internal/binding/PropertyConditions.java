/*
 * Builds the rules that bind model values to view attributes. isEmpty defines emptiness for null,
 * character sequences, collections and other iterables, and both isEmptyFunction forms wrap a
 * value source or factory so it yields that test. The ifThenElse forms turn a Boolean condition
 * into ConditionalAttribute leaves, walking a then-group and an else-group in parallel so each
 * index pair becomes one conditional rule. The attribute overloads pick the rule class by the kind
 * of value given: a per-model factory, a value source or a constant, with
 * ViewBinder.DEFAULT_HANDLER as the default post-apply handler.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abd.kq;
import com.google.android.libraries.navigation.internal.propertyvalues.PropertyValues;
import com.google.android.libraries.navigation.internal.viewproperty.AttributeSet2;
import com.google.android.libraries.navigation.internal.viewproperty.ComponentRule;
import com.google.android.libraries.navigation.internal.viewproperty.ConditionalAttribute;
import com.google.android.libraries.navigation.internal.viewproperty.ConstantAttribute;
import com.google.android.libraries.navigation.internal.viewproperty.FactoryAttribute;
import com.google.android.libraries.navigation.internal.viewproperty.Ingredient;
import com.google.android.libraries.navigation.internal.viewproperty.ModifierGroup;
import com.google.android.libraries.navigation.internal.viewproperty.SourceAttribute;

import java.util.Collection;

@SuppressWarnings("unchecked")
public final class PropertyConditions {

  public static <V extends ViewModel2> ItemFactory<V, Boolean> isEmptyFunction(
      ItemFactory<V, ?> viewPropertyFactory) {
    // The factory runs on each evaluation, so the result follows the model and context passed that
    // time.
    return (model, context) -> isEmpty(viewPropertyFactory.create(model, context));
  }

  public static <V extends ViewModel2> ValueSource<V, Boolean> isEmptyFunction(
      ValueSource<V, ?> viewProperty) {
    // The result is true when the wrapped value is empty, and it is constant exactly when the
    // wrapped source is.
    return new NegatedModelFunction(viewProperty);
  }

  public static <T extends ViewModel2> ModifierGroup<T> ifThenElse(
      ItemFactory<T, Boolean> condition,
      ModifierGroup<T> thenNode,
      ModifierGroup<T> elseNode) {
    // Converts the factory to a ValueSource so one ValueSource-based walk serves both forms.
    return ifThenElse(ValueFactory.fromFunction(condition), thenNode, elseNode);
  }

  public static <T extends ViewModel2> ModifierGroup<T> ifThenElse(
      ValueSource<T, Boolean> condition,
      ModifierGroup<T> thenNode,
      ModifierGroup<T> elseNode) {
    ComponentRule<T>[] thenRules = thenNode.nodes;
    ComponentRule<T>[] elseRules = elseNode.nodes;

    // Rules are combined by index, so both groups must hold the same number of them.
    av.a(
        thenRules.length == elseRules.length,
        "ifThenElse was called with incompatible thenNode and elseNode: "
            + "each CompoundViewProperty should have the same number of PropertyNodes.");

    ComponentRule<T>[] ifThenElseRules =
        (ComponentRule<T>[]) kq.a(thenRules, thenRules.length);
    for (int i = 0; i < thenRules.length; i++) {
      ifThenElseRules[i] = ifThenElse(condition, thenRules[i], elseRules[i]);
    }

    return ModifierGroup.of(ifThenElseRules);
  }

  private static <T extends ViewModel2> ComponentRule<T> ifThenElse(
      ValueSource<T, Boolean> condition, ComponentRule<T> thenNode, ComponentRule<T> elseNode) {
    // An index that is empty in both branches stays null in the combined group.
    if (thenNode == null && elseNode == null) {
      return null;
    }
    // This is an identity check against the shared instance; when both sides are that instance, no
    // condition is needed.
    if (thenNode == Ingredient.instance() && elseNode == Ingredient.instance()) {
      return Ingredient.instance();
    }

    if ((thenNode instanceof AttributeSet2)
        && (elseNode instanceof AttributeSet2)) {
      return ifThenElse(condition, (AttributeSet2<T>) thenNode,
          (AttributeSet2<T>) elseNode);
    }

    // Nested groups recurse through the group overload, which checks their lengths again.
    if ((thenNode instanceof ModifierGroup)
        && (elseNode instanceof ModifierGroup)) {
      return ifThenElse(
          condition,
          (ModifierGroup<T>) thenNode,
          (ModifierGroup<T>) elseNode);
    }

    // Reached when the two sides differ in kind, including when only one side is null.
    throw new IllegalArgumentException(
        "ifThenElse was called with incompatible thenNode and elseNode: "
            + "each PropertyNode in thenNode should be compatible with the corresponding "
            + "PropertyNode in elseNode.");
  }

  public static <T extends ViewModel2> AttributeSet2<T> ifThenElse(
      ItemFactory<T, Boolean> condition,
      AttributeSet2<T> thenNode,
      AttributeSet2<T> elseNode) {
    return ifThenElse(ValueFactory.fromFunction(condition), thenNode, elseNode);
  }

  public static <T extends ViewModel2> AttributeSet2<T> ifThenElse(
      ValueSource<T, Boolean> condition,
      AttributeSet2<T> thenNode,
      AttributeSet2<T> elseNode) {
    return new ConditionalAttribute<>(condition, thenNode, elseNode);
  }

  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName,
      ItemFactory<V, ?> viewPropertyFactory) {
    return attribute(attributeName, viewPropertyFactory, ViewBinder.DEFAULT_HANDLER);
  }

  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName,
      ValueSource<V, ?> viewProperty) {
    return attribute(attributeName, viewProperty, ViewBinder.DEFAULT_HANDLER);
  }

  /**
   * Overloads are chosen by static type, so a value typed as Object comes here and becomes a
   * constant even if it is actually a ValueSource or ItemFactory.
   */
  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName,
      Object viewProperty) {
    return attribute(attributeName, viewProperty, ViewBinder.DEFAULT_HANDLER);
  }

  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName,
      ItemFactory<V, ?> viewPropertyFactory,
      EventHandler2 postApplyFunction) {
    return new FactoryAttribute<>(attributeName, viewPropertyFactory, postApplyFunction);
  }

  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName, ValueSource<V, ?> viewProperty, EventHandler2 postApplyFunction) {
    return new SourceAttribute<>(attributeName, viewProperty, postApplyFunction);
  }

  public static <V extends ViewModel2> AttributeSet2<V> attribute(
      Subject attributeName, Object viewProperty, EventHandler2 postApplyFunction) {
    return new ConstantAttribute<>(
        attributeName, viewProperty, postApplyFunction, PropertyValues.of(viewProperty));
  }

  /**
   * For example, "" and an empty list are empty and "a" is not, while other types such as 0 or
   * Boolean.FALSE never count as empty.
   */
  public static boolean isEmpty(Object o) {
    if (o == null) {
      return true;
    }

    if (o instanceof CharSequence) {
      return ((CharSequence) o).length() == 0;
    }

    // This check comes before the general Iterable case so that a collection answers through its
    // own isEmpty.
    if (o instanceof Collection) {
      return ((Collection<?>) o).isEmpty();
    }

    if (o instanceof Iterable) {
      return fm.d((Iterable<?>) o);
    }

    return false;
  }
}
