/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import io.adaptivecards.objectmodel.ActionType;
import io.adaptivecards.objectmodel.AdaptiveCard;
import io.adaptivecards.objectmodel.BaseActionElement;
import io.adaptivecards.objectmodel.BaseCardElement;
import io.adaptivecards.objectmodel.HostConfig;
import io.adaptivecards.renderer.actionhandler.ICardActionHandler;

/**
 * Renders a card to Android views: text, images, containers, column and fact sets, inputs and
 * action buttons. Submit, OpenUrl and other actions go to the host's ICardActionHandler;
 * ShowCard and ToggleVisibility are handled here. Elements of an unknown type render their
 * "fallback" element, or nothing.
 */
public class AdaptiveCardRenderer {
    private static final AdaptiveCardRenderer instance = new AdaptiveCardRenderer();

    private AdaptiveCardRenderer() {
    }

    public static AdaptiveCardRenderer getInstance() {
        return instance;
    }

    public RenderedAdaptiveCard render(Context context, FragmentManager fragmentManager, AdaptiveCard card,
                                       ICardActionHandler actionHandler, HostConfig hostConfig) {
        if (context == null) {
            throw new IllegalArgumentException("No context to render the card in");
        }
        RenderedAdaptiveCard rendered = new RenderedAdaptiveCard(card);
        Session session = new Session(context, actionHandler, hostConfig, rendered);
        rendered.setView(session.renderCard(card));
        return rendered;
    }

    /** One rendering: the views of the elements by id, for ToggleVisibility. */
    private static final class Session {
        final Context context;
        final ICardActionHandler handler;
        final HostConfig hostConfig;
        final RenderedAdaptiveCard rendered;
        final Map<String, View> viewsById = new HashMap<>();

        Session(Context context, ICardActionHandler handler, HostConfig hostConfig, RenderedAdaptiveCard rendered) {
            this.context = context;
            this.handler = handler;
            this.hostConfig = hostConfig;
            this.rendered = rendered;
        }

        LinearLayout renderCard(AdaptiveCard card) {
            LinearLayout layout = vertical();
            renderElements(layout, card.GetBody());
            if (!card.GetActions().isEmpty()) {
                renderActions(layout, card.GetActions());
            }
            return layout;
        }

        void renderElements(ViewGroup parent, List<BaseCardElement> elements) {
            boolean first = true;
            for (BaseCardElement element : elements) {
                View view = renderElement(element);
                if (view == null) {
                    continue;
                }
                JSONObject json = element.GetJson();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!first) {
                    // Spacing comes from the fixed table in spacing() instead of the HostConfig. A
                    // separator only adds 4 dp of margin here, where Adaptive Cards draws a
                    // separator line.
                    params.topMargin = dp(spacing(json.optString("spacing")) + (json.optBoolean("separator") ? 4 : 0));
                }
                first = false;
                view.setVisibility(element.GetIsVisible() ? View.VISIBLE : View.GONE);
                if (!element.GetId().isEmpty()) {
                    viewsById.put(element.GetId(), view);
                }
                JSONObject selectAction = json.optJSONObject("selectAction");
                if (selectAction != null) {
                    BaseActionElement action = BaseActionElement.fromJson(selectAction);
                    view.setOnClickListener(v -> onAction(action));
                }
                parent.addView(view, params);
            }
        }

        View renderElement(BaseCardElement element) {
            JSONObject json = element.GetJson();
            switch (element.GetElementTypeString()) {
                case "TextBlock":
                    // The text is shown as it stands in this stub, while the library renders the
                    // Markdown subset that TextBlock supports.
                    return text(json.optString("text"), json);
                case "RichTextBlock":
                    return richText(json);
                case "Image":
                    return image(json);
                case "ImageSet":
                    return imageSet(json);
                case "Container": {
                    LinearLayout layout = vertical();
                    renderElements(layout, AdaptiveCard.elementsOf(json.optJSONArray("items")));
                    return layout;
                }
                case "ColumnSet":
                    return columnSet(json);
                case "FactSet":
                    return factSet(json);
                case "ActionSet": {
                    LinearLayout layout = vertical();
                    renderActions(layout, AdaptiveCard.actionsOf(json.optJSONArray("actions")));
                    return layout;
                }
                // Input.Date and Input.Time are plain text fields in this stub, and the
                // FragmentManager passed to render is never used; the library opens date and time
                // picker dialogs for these inputs.
                case "Input.Text":
                case "Input.Date":
                case "Input.Time":
                    return textInput(element, InputType.TYPE_CLASS_TEXT
                            | (json.optBoolean("isMultiline") ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0));
                case "Input.Number":
                    return textInput(element, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | InputType.TYPE_NUMBER_FLAG_SIGNED);
                case "Input.Toggle":
                    return toggle(element);
                case "Input.ChoiceSet":
                    return choiceSet(element);
                default: {
                    JSONObject fallback = json.optJSONObject("fallback");
                    return fallback == null ? null : renderElement(new BaseCardElement(fallback));
                }
            }
        }

        TextView text(String text, JSONObject style) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, hostConfig.GetFontSize(style.optString("size")));
            view.setTextColor(hostConfig.GetForegroundColor(style.optString("color"), style.optBoolean("isSubtle")));
            if ("bolder".equalsIgnoreCase(style.optString("weight"))) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            if (!style.optBoolean("wrap")) {
                view.setSingleLine(true);
            } else if (style.optInt("maxLines") > 0) {
                view.setMaxLines(style.optInt("maxLines"));
            }
            view.setGravity(horizontalGravity(style.optString("horizontalAlignment")));
            return view;
        }

        TextView richText(JSONObject json) {
            StringBuilder text = new StringBuilder();
            JSONArray inlines = json.optJSONArray("inlines");
            for (int i = 0; inlines != null && i < inlines.length(); i++) {
                Object inline = inlines.opt(i);
                text.append(inline instanceof JSONObject ? ((JSONObject) inline).optString("text") : String.valueOf(inline));
            }
            return text(text.toString(), json);
        }

        ImageView image(JSONObject json) {
            ImageView view = new ImageView(context);
            view.setAdjustViewBounds(true);
            view.setContentDescription(json.optString("altText"));
            new GenericImageLoaderAsync(view, 0).execute(json.optString("url"));
            return view;
        }

        LinearLayout imageSet(JSONObject json) {
            LinearLayout layout = horizontal();
            JSONArray images = json.optJSONArray("images");
            for (int i = 0; images != null && i < images.length(); i++) {
                JSONObject image = images.optJSONObject(i);
                if (image != null) {
                    layout.addView(image(image), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
            }
            return layout;
        }

        LinearLayout columnSet(JSONObject json) {
            LinearLayout layout = horizontal();
            JSONArray columns = json.optJSONArray("columns");
            for (int i = 0; columns != null && i < columns.length(); i++) {
                JSONObject column = columns.optJSONObject(i);
                if (column == null) {
                    continue;
                }
                LinearLayout columnView = vertical();
                renderElements(columnView, AdaptiveCard.elementsOf(column.optJSONArray("items")));
                Object width = column.opt("width");
                LinearLayout.LayoutParams params;
                if ("auto".equals(width)) {
                    params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // Any non-numeric width other than "auto", such as "stretch" or "50px", gets
                    // weight 1 here. In Adaptive Cards, a width like "50px" is a fixed pixel width
                    // rather than a share of the row.
                    float weight = width instanceof Number ? ((Number) width).floatValue() : 1f;
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
                }
                if (i > 0) {
                    params.leftMargin = dp(8);
                }
                String id = column.optString("id");
                if (!id.isEmpty()) {
                    viewsById.put(id, columnView);
                }
                columnView.setVisibility(column.optBoolean("isVisible", true) ? View.VISIBLE : View.GONE);
                layout.addView(columnView, params);
            }
            return layout;
        }

        LinearLayout factSet(JSONObject json) {
            LinearLayout layout = vertical();
            JSONArray facts = json.optJSONArray("facts");
            JSONObject titleStyle = new JSONObject();
            try {
                titleStyle.put("weight", "bolder").put("wrap", true);
            } catch (org.json.JSONException ignored) {
                // put with a non-null key cannot fail
            }
            for (int i = 0; facts != null && i < facts.length(); i++) {
                JSONObject fact = facts.optJSONObject(i);
                if (fact == null) {
                    continue;
                }
                LinearLayout row = horizontal();
                row.addView(text(fact.optString("title"), titleStyle),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                row.addView(text(fact.optString("value"), new JSONObject()),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
                layout.addView(row);
            }
            return layout;
        }

        View textInput(BaseCardElement element, int inputType) {
            JSONObject json = element.GetJson();
            EditText view = new EditText(context);
            view.setInputType(inputType);
            view.setHint(json.optString("placeholder"));
            Object value = json.opt("value");
            if (value != null && value != JSONObject.NULL) {
                view.setText(value instanceof Double && ((Double) value) % 1 == 0
                        ? String.valueOf(((Double) value).longValue()) : String.valueOf(value));
            }
            rendered.registerInput(element.GetId(), () -> view.getText().toString());
            return labelled(json, view);
        }

        View toggle(BaseCardElement element) {
            JSONObject json = element.GetJson();
            String valueOn = json.optString("valueOn", "true");
            String valueOff = json.optString("valueOff", "false");
            CheckBox view = new CheckBox(context);
            view.setText(json.optString("title"));
            view.setChecked(valueOn.equals(json.optString("value", valueOff)));
            rendered.registerInput(element.GetId(), () -> view.isChecked() ? valueOn : valueOff);
            return labelled(json, view);
        }

        View choiceSet(BaseCardElement element) {
            JSONObject json = element.GetJson();
            JSONArray choices = json.optJSONArray("choices");
            List<String> selected = new ArrayList<>();
            for (String value : json.optString("value").split(",")) {
                if (!value.trim().isEmpty()) {
                    selected.add(value.trim());
                }
            }
            if (json.optBoolean("isMultiSelect")) {
                LinearLayout layout = vertical();
                List<CheckBox> boxes = new ArrayList<>();
                List<String> values = new ArrayList<>();
                for (int i = 0; choices != null && i < choices.length(); i++) {
                    JSONObject choice = choices.optJSONObject(i);
                    if (choice == null) {
                        continue;
                    }
                    CheckBox box = new CheckBox(context);
                    box.setText(choice.optString("title"));
                    box.setChecked(selected.contains(choice.optString("value")));
                    boxes.add(box);
                    values.add(choice.optString("value"));
                    layout.addView(box);
                }
                rendered.registerInput(element.GetId(), () -> {
                    List<String> checked = new ArrayList<>();
                    for (int i = 0; i < boxes.size(); i++) {
                        if (boxes.get(i).isChecked()) {
                            checked.add(values.get(i));
                        }
                    }
                    return String.join(",", checked);
                });
                return labelled(json, layout);
            }
            RadioGroup group = new RadioGroup(context);
            Map<Integer, String> values = new HashMap<>();
            for (int i = 0; choices != null && i < choices.length(); i++) {
                JSONObject choice = choices.optJSONObject(i);
                if (choice == null) {
                    continue;
                }
                RadioButton button = new RadioButton(context);
                button.setId(View.generateViewId());
                button.setText(choice.optString("title"));
                values.put(button.getId(), choice.optString("value"));
                group.addView(button);
                if (selected.contains(choice.optString("value"))) {
                    group.check(button.getId());
                }
            }
            rendered.registerInput(element.GetId(), () -> {
                String value = values.get(group.getCheckedRadioButtonId());
                return value == null ? "" : value;
            });
            return labelled(json, group);
        }

        View labelled(JSONObject json, View input) {
            String label = json.optString("label");
            if (label.isEmpty()) {
                return input;
            }
            LinearLayout layout = vertical();
            layout.addView(text(label, new JSONObject()));
            layout.addView(input);
            return layout;
        }

        void renderActions(ViewGroup parent, List<BaseActionElement> actions) {
            LinearLayout buttons = vertical();
            LinearLayout shownCards = vertical();
            for (BaseActionElement action : actions) {
                Button button = new Button(context);
                button.setText(action.GetTitle());
                if (action.GetElementType() == ActionType.ShowCard) {
                    JSONObject cardJson = action.GetJson().optJSONObject("card");
                    View card = cardJson == null ? null : renderCard(AdaptiveCard.fromJson(cardJson));
                    if (card != null) {
                        card.setVisibility(View.GONE);
                        shownCards.addView(card);
                        button.setOnClickListener(v -> {
                            boolean show = card.getVisibility() != View.VISIBLE;
                            for (int i = 0; i < shownCards.getChildCount(); i++) {
                                shownCards.getChildAt(i).setVisibility(View.GONE);
                            }
                            card.setVisibility(show ? View.VISIBLE : View.GONE);
                        });
                    }
                } else {
                    button.setOnClickListener(v -> onAction(action));
                }
                buttons.addView(button, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            parent.addView(buttons);
            parent.addView(shownCards);
        }

        void onAction(BaseActionElement action) {
            if (action.GetElementType() == ActionType.ToggleVisibility) {
                toggleVisibility(action.GetJson().optJSONArray("targetElements"));
            } else if (handler != null) {
                handler.onAction(action, rendered);
            }
        }

        void toggleVisibility(JSONArray targets) {
            for (int i = 0; targets != null && i < targets.length(); i++) {
                Object target = targets.opt(i);
                String id;
                Boolean visible = null;
                if (target instanceof JSONObject) {
                    id = ((JSONObject) target).optString("elementId");
                    if (((JSONObject) target).has("isVisible")) {
                        visible = ((JSONObject) target).optBoolean("isVisible");
                    }
                } else {
                    id = String.valueOf(target);
                }
                View view = viewsById.get(id);
                if (view != null) {
                    boolean show = visible != null ? visible : view.getVisibility() != View.VISIBLE;
                    view.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        }

        LinearLayout vertical() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        }

        LinearLayout horizontal() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            return layout;
        }

        int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }

        static int spacing(String spacing) {
            switch (spacing) {
                case "none": return 0;
                case "small": return 4;
                case "medium": return 12;
                case "large": return 16;
                case "extraLarge": return 24;
                case "padding": return 16;
                default: return 8;
            }
        }

        static int horizontalGravity(String alignment) {
            switch (alignment) {
                case "center": return Gravity.CENTER_HORIZONTAL;
                case "right": return Gravity.END;
                default: return Gravity.START;
            }
        }
    }
}
