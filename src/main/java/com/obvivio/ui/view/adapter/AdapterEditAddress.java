/*
 * Shows an editable route as a vertical list of address rows: index 0 is the pickup, the last
 * index is the destination and the rows between are stops. The constructor flags pick one of three
 * modes in onBindViewHolder: modifying addresses on a trip, editing a trip (fields disabled, edits
 * go through the listener) or creating a trip. Button taps, focus changes and typed text are
 * reported to the EventEditTextAddress listener. Chosen addresses come back through
 * setPickUpAddress, or through setAddressSelectPosition into the row at positionSelectEdit. Every
 * list change ends in userCanMakeTripValidate, which rebuilds the list of complete addresses and
 * reports whether a trip can be made.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.obvivio.R;
import com.obvivio.models.datamodels.AddressItemEdit;
import com.obvivio.ui.view.interfaces.EventEditTextAddress;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class AdapterEditAddress extends RecyclerView.Adapter<AdapterEditAddress.EditAddressViewHolder> {
    /**
     * Taken from the inflated row in onCreateViewHolder; the bind helpers read it, so they depend
     * on a view holder having been created first.
     */
    private Context context;
    private final int maxStop;
    private final boolean isEditAddressOnTrip;
    private final boolean isAddressOnTripModify;
    private final boolean isMultiStopEnabled;
    private final boolean canAddStopOnTrip;
    /**
     * The route rows, held by reference to the caller's list, so changes made here are seen by the
     * caller and the other way round.
     */
    public ArrayList<AddressItemEdit> addressItemEditList;
    /**
     * Rebuilt by userCanMakeTripValidate with only the rows that have an address and non-zero
     * coordinates, in route order.
     */
    public ArrayList<AddressItemEdit> addressItemEditListToSend = new ArrayList<>();
    /**
     * Row that receives the next address from setAddressSelectPosition and that requests focus
     * when rebound in create mode; starts at 1, the destination of a two-row route.
     */
    public int positionSelectEdit = 1;
    private final EventEditTextAddress eventEditTextAddress;

    public AdapterEditAddress(ArrayList<AddressItemEdit> addressItemEditList,
                              int maxStop,
                              boolean isEditAddressOnTrip,
                              boolean isAddressOnTripModify,
                              boolean canAddStopOnTrip,
                              boolean isMultiStopEnabled,
                              EventEditTextAddress eventEditTextAddress) {
        this.addressItemEditList = addressItemEditList;
        this.eventEditTextAddress = eventEditTextAddress;
        // Stored one lower than given, except 0. A passed 3 becomes 2, so the add button works on
        // the destination while its index is 0..2, and addEditText can grow the list to 4 rows. A
        // stored 0 matches no destination index, since that index is at least 1, so adding is off.
        this.maxStop = maxStop == 0 ? maxStop : maxStop - 1;
        this.isEditAddressOnTrip = isEditAddressOnTrip;
        this.isAddressOnTripModify = isAddressOnTripModify;
        this.canAddStopOnTrip = canAddStopOnTrip;
        this.isMultiStopEnabled = isMultiStopEnabled;
    }

    @NonNull
    @Override
    public EditAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_address, parent, false);
        context = view.getContext();
        return new EditAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditAddressViewHolder holder, final int position) {
        AddressItemEdit item = addressItemEditList.get(position);

        // A null type shows the raw address; "home" and "work" wrap the address in an HTML label
        // built from the localized prefix; any other type falls back to the raw address.
        if(item.getAddressType() == null) {
            holder.editTextAddress.setText(item.getAddress());
        }
        else{
            if (item.getAddressType().equals("home"))
                holder.editTextAddress.setText(Utils.fromHtml(context.getString(R.string.text_html_address, context.getString(R.string.text_home), item.getAddress())));
            else if (item.getAddressType().equals("work"))
                holder.editTextAddress.setText(Utils.fromHtml(context.getString(R.string.text_html_address, context.getString(R.string.text_work), item.getAddress())));
            else
                holder.editTextAddress.setText(item.getAddress());
        }



        // Runs 100 ms later on the bind thread's looper, after the text is set, and puts the
        // cursor at the start so a long address shows its beginning.
        new Handler().postDelayed(() -> holder.editTextAddress.setSelection(0)
                , 100);

        // A tap on the move button only shows a toast asking to press and hold.
        holder.btnMoveAction.setOnClickListener(view -> Toast.makeText(context, context.getString(R.string.text_press_hold_change_address), Toast.LENGTH_SHORT).show());

        // In trip-edit mode the tapped row becomes positionSelectEdit and its current address goes
        // to the listener. Otherwise the row is replaced with a fresh AddressItemEdit through
        // removeAddressOnly. The layout position is read at tap time, not the bound position.
        holder.btnEditAction.setOnClickListener(view -> {
            if (isAddressOnTripModify) {
                removeAddressOnly(holder.getLayoutPosition());
            }
            if (isEditAddressOnTrip) {
                positionSelectEdit = holder.getLayoutPosition();
                eventEditTextAddress.changeText(item.getAddress());
            } else {
                removeAddressOnly(holder.getLayoutPosition());
            }
        });

        holder.btnAction.setOnClickListener(view -> {
            // Uses the position captured at bind time. The destination row adds a row while its
            // index is within maxStop; in trip-edit mode it drops focus and asks the listener to
            // add a stop instead. Any other row is deleted at its current layout position.
            if (position == (addressItemEditList.size() - 1) && position <= maxStop){
                if (isEditAddressOnTrip) {
                    holder.editTextAddress.clearFocus();
                    eventEditTextAddress.addStopOnTrip();
                }else{
                    addEditText(); }
            }else{
                deleteEditTextAction(holder.getLayoutPosition());
            }
        });

        // Modify mode: the pickup is locked, the other rows lose the edit button, and unvisited
        // rows get the move button once there are more than two rows.
        if (isAddressOnTripModify) {
            //IN ADDRESS TRIP MODIFY
            if (position == 0) {
                holder.editTextAddress.setEnabled(false);
                holder.editTextAddress.setFocusable(false);
            }else {
                holder.btnEditAction.setVisibility(View.GONE);
                if (!item.isVisited()&&addressItemEditList.size()>2) {
                    holder.btnMoveAction.setVisibility(View.VISIBLE);
                }
            }

            // On focus the listener learns whether this is the pickup and which row is selected.
            // With more than two rows the current address is handed to the listener and focus is
            // cleared at once. With two rows the edit button shows and the tag is set, so the
            // holder's TextWatcher can forward typing.
            holder.editTextAddress.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    eventEditTextAddress.isPickUpAddress(position == 0);
                    positionSelectEdit = holder.getLayoutPosition();
                    eventEditTextAddress.focusPosition(positionSelectEdit);
                    if (addressItemEditList.size() > 2) {
                        eventEditTextAddress.changeText(item.getAddress());
                        holder.editTextAddress.clearFocus();
                    } else {
                        holder.btnMoveAction.setVisibility(View.GONE);
                        holder.btnEditAction.setVisibility(View.VISIBLE);
                        holder.editTextAddress.setTag(eventEditTextAddress);
                    }
                }
            });
        } else if (isEditAddressOnTrip) {
            //IN TRIP ADDRESS
            holder.editTextAddress.setEnabled(false);
            // Trip-edit mode: fields are read-only and the edit button becomes a gray pencil that
            // hands the address to the listener on tap. The pickup has no edit button and no row
            // can be moved.
            holder.editTextAddress.setFocusable(false);
            holder.btnEditAction.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_pencil, null)
            );

            // SRC_IN tints every opaque pixel of the pencil with the neutral gray, whatever its
            // own colors.
            holder.btnEditAction.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_gray_neutral),
                    PorterDuff.Mode.SRC_IN);

            holder.btnMoveAction.setVisibility(View.GONE);
            if (position == 0) {
                holder.btnEditAction.setVisibility(View.GONE);
            }

          } else {
            //CREATE TRIP ADDRESSES
            showButtonMoveItem(position, holder);

            // Create mode: a focused empty field shows the move button where showButtonMoveItem
            // allows it. A focused field with text shows the edit button instead. Losing focus
            // always goes back to the move state.
            holder.editTextAddress.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    eventEditTextAddress.isPickUpAddress(position == 0);
                    positionSelectEdit = holder.getLayoutPosition();
                    eventEditTextAddress.focusPosition(positionSelectEdit);
                    if (holder.editTextAddress.getText().toString().trim().isEmpty()) {
                        holder.btnEditAction.setVisibility(View.GONE);
                        showButtonMoveItem(position, holder);

                    } else {
                        holder.btnEditAction.setVisibility(View.VISIBLE);
                        holder.btnMoveAction.setVisibility(View.GONE);
                    }
                } else {
                    holder.btnEditAction.setVisibility(View.GONE);
                    showButtonMoveItem(position, holder);
                }
            });

            // The static view holder has no adapter reference, so its TextWatcher reads the
            // listener from this tag.
            holder.editTextAddress.setTag(eventEditTextAddress);

            // After addEditText, removeEditTextAddress or showFocusEditText rebind, this puts
            // focus on the selected row, which runs the focus listener above when focus changes.
            if (position == positionSelectEdit) {
                holder.editTextAddress.requestFocus();
            }

            // Keeps the move and edit buttons from showing together on first bind.
            if (holder.btnMoveAction.getVisibility() == View.VISIBLE) {
                holder.btnEditAction.setVisibility(View.GONE);
            }
        }

        // A row without an address has nothing to edit, so its edit button is hidden in every
        // mode.
        if (item.getAddress() == null) {
            holder.btnEditAction.setVisibility(View.GONE);
        }

        // These run after the mode setup and override its visibility choices; optionAddress in
        // particular hides every button and disables the field of a visited row.
        paintLine(position, holder);
        paintPink(position, holder, item.isVisited());
        optionAddress(position, holder, item.isVisited(), item.isInProgress());

        //MULTI STOP
        if (position == addressItemEditList.size() - 1
                && addressItemEditList.get(position > 0 ? position - 1 : 0).isVisited() && !isEditAddressOnTrip
                || !isMultiStopEnabled) {
            // && binds tighter than ||. The add button hides on a last row whose previous row is
            // visited, outside trip-edit mode. It also hides on every row when multi-stop is off,
            // overriding optionAddress. The index guard avoids reading index -1 for a one-row
            // list.
            holder.btnAction.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the move button for the pickup and for a two-row route; otherwise shows it outside
     * trip-edit mode and leaves it unchanged in trip-edit mode.
     */
    private void showButtonMoveItem(int position, EditAddressViewHolder holder) {
        if (position == 0 ){
            holder.btnMoveAction.setVisibility(View.GONE);
        }else  if( addressItemEditList.size() == 2){
            holder.btnMoveAction.setVisibility(View.GONE);
        } else if(!isEditAddressOnTrip)
            holder.btnMoveAction.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the route connector: the pickup has only the lower line, the destination only the
     * upper line and stops both; a one-row list takes the pickup branch.
     */
    private void paintLine(int position, EditAddressViewHolder holder) {
        if (position == 0) {
            holder.vLineTop.setVisibility(View.GONE);
            holder.vLineBottom.setVisibility(View.VISIBLE);
        } else if (position == addressItemEditList.size() - 1) {
            holder.vLineTop.setVisibility(View.VISIBLE);
            holder.vLineBottom.setVisibility(View.GONE);
        } else {
            holder.vLineTop.setVisibility(View.VISIBLE);
            holder.vLineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the pin: pickup and destination icons at normal height, and for stops a stop pin at
     * the stop height recolored by position.
     */
    private void paintPink(int position, EditAddressViewHolder holder, boolean isVisited) {
        if (position == 0) {
            holder.ivPinPickup.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_pickup));
        } else if (position == addressItemEditList.size() - 1) {
            holder.ivPinPickup.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_destination));
        } else {

                ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
                params.height = (int) (context.getResources().getDimension(R.dimen.height_stop_point));
                holder.ivPinPickup.setLayoutParams(params);
                holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_stop));
                if (isVisited) {
                    // Visited stops fill the checked icon with the stop color; unvisited ones
                    // color the stroke of the plain stop icon.
                    changeColorImageStopVisited(position, holder.ivPinPickup);
                } else {
                    changeColorImageStop(position, holder.ivPinPickup);
                }
        }
    }

    /**
     * Sets hint, background and buttons by role. Order matters: the destination's canAddStopOnTrip
     * check can reshow an add button that the in-progress branch hid. The visited block at the end
     * hides it again and applies to every role, pickup included.
     */
    private void optionAddress(int position, EditAddressViewHolder holder, boolean isVisited, boolean isInProgress) {

        //ADDRESS PICK UP
        if (position == 0) {
            holder.btnAction.setVisibility(View.INVISIBLE);
            holder.editTextAddress.setHint(context.getString(R.string.text_pick_up_location));
            if (isAddressOnTripModify || isEditAddressOnTrip) {
                holder.editTextAddress.setBackground(AppCompatResources.getDrawable(context, R.drawable.sp_card_card_unselect));
                holder.btnAction.setVisibility(View.INVISIBLE);
                holder.btnEditAction.setVisibility(View.GONE);
            } else {
                holder.editTextAddress.setBackground(AppCompatResources.getDrawable(context, R.drawable.selector_edit_address_pickup));
            }

        } else if (position == addressItemEditList.size() - 1) {
            //DESTINATION
            if (maxStop == 0)
                holder.btnAction.setVisibility(View.INVISIBLE);
            else {
                // Example with stored maxStop 2: a destination at index 2 gets the add icon, and
                // at index 3 the clear icon, which deletes the row on tap.
                holder.btnAction.setVisibility(View.VISIBLE);
                if (position <= maxStop) {
                    holder.btnAction.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.add_btn));
                } else {
                     holder.btnAction.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_clear_address));
                }
            }
            holder.editTextAddress.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_edit_address_destination, null));
            holder.editTextAddress.setHint(context.getString(R.string.text_enter_last_destination));

            if (isVisited) {
                holder.btnAction.setVisibility(View.INVISIBLE);
                holder.btnEditAction.setVisibility(View.GONE);
            } else if (isInProgress) {
                holder.btnAction.setVisibility(View.INVISIBLE);
                holder.btnEditAction.setVisibility(View.VISIBLE);
            }

            // When stops may be added on a trip, the add button comes back while the destination
            // index is within maxStop.
            if(canAddStopOnTrip&&position<= maxStop)
                holder.btnAction.setVisibility(View.VISIBLE);

            if( addressItemEditList.size() == 2){
                holder.btnMoveAction.setVisibility(View.GONE);
            }


        } else {
            holder.btnAction.setVisibility(View.VISIBLE);
            holder.btnAction.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_clear_address, null));
            holder.editTextAddress.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.selector_edit_address_destination, null));
            holder.editTextAddress.setHint(context.getString(R.string.text_enter_your_stop));

            if (isVisited) {
                holder.btnAction.setVisibility(View.INVISIBLE);
                holder.btnEditAction.setVisibility(View.GONE);
                holder.btnMoveAction.setVisibility(View.GONE);
            } else if (isInProgress) {
                // An in-progress stop shows the edit button only when the move button is not
                // already shown.
                if (holder.btnMoveAction.getVisibility() == View.GONE)
                    holder.btnEditAction.setVisibility(View.VISIBLE);
            }
        }

        //STOP VISITED
        if (isVisited) {
            holder.editTextAddress.setBackground(AppCompatResources.getDrawable(context, R.drawable.sp_card_card_unselect));
            holder.btnAction.setVisibility(View.INVISIBLE);
            holder.btnEditAction.setVisibility(View.GONE);
            holder.btnMoveAction.setVisibility(View.GONE);
            // A visited row is read-only in every mode.
            holder.editTextAddress.setEnabled(false);
            holder.editTextAddress.setFocusable(false);
        }
    }

    /**
     * Acts only when there are stops to reorder (more than two rows). Collections.swap exchanges
     * just these two entries and rows between stay in place. The full rebind after notifyItemMoved
     * refreshes the pins, colors, lines and hints that depend on position.
     */
    public void moveItem(int initialP, int finalP) {
        if( addressItemEditList.size() > 2) {
            Collections.swap(addressItemEditList, initialP, finalP);
            notifyItemMoved(initialP, finalP);
            notifyDataSetChanged();
            userCanMakeTripValidate();
        }
    }

    //OPTION SELECT ADDRESS PICK UP
    public void setPickUpAddress(AddressItemEdit addressItem) {
        // Replaces row 0 outright and rebinds only that row.
        addressItemEditList.set(0, addressItem);
        notifyItemChanged(0);
        userCanMakeTripValidate();
    }

    //OPTION SELECT ADDRESS POSITION
    public void setAddressSelectPosition(AddressItemEdit addressItem) {
        // Writes into whatever row positionSelectEdit names, as set by focus, edit taps, add or
        // remove; it must be a valid index or ArrayList.set throws.
        addressItemEditList.set(positionSelectEdit, addressItem);
        notifyItemChanged(positionSelectEdit);
        userCanMakeTripValidate();
    }

    /**
     * Rebinding the selected row makes onBindViewHolder request focus on it in create mode.
     */
    public void showFocusEditText() {
        notifyItemChanged(positionSelectEdit);
    }

    /**
     * Selects the row and replaces it with a fresh AddressItemEdit, keeping the row count and its
     * place in the route.
     */
    private void removeAddressOnly(int position) {
        positionSelectEdit = position;
        AddressItemEdit addressItemEdit = new AddressItemEdit();
        addressItemEditList.set(positionSelectEdit, addressItemEdit);
        notifyItemChanged(positionSelectEdit);
        userCanMakeTripValidate();
    }

    /**
     * Recolors the stroke of the path named "paint" with the color resource named stop_<position>,
     * e.g. position 2 looks up stop_2. A missing resource (identifier 0) or path makes a call
     * throw, which is caught and logged, leaving the icon uncolored.
     */
    private void changeColorImageStop(int position, ImageView image) {
        try {
            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.ic_point_stop, image);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("paint");
            int color = context.getResources().getIdentifier("stop_" + position, "color", context.getPackageName());
            path1.setStrokeColor(context.getResources().getColor(color));
        } catch (Exception e) {
            Log.e("changeColorImageStop", e.toString());
        }
    }

    /**
     * Same lookup as changeColorImageStop, on the checked stop icon, but sets the fill color
     * instead of the stroke.
     */
    private void changeColorImageStopVisited(int position, ImageView image) {
        try {
            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.ic_point_stop_check, image);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("paint");
            int color = context.getResources().getIdentifier("stop_" + position, "color", context.getPackageName());
            path1.setFillColor(context.getResources().getColor(color));
        } catch (Exception e) {
            Log.e("changeColorImageStop", e.toString());
        }
    }

    /**
     * Appends an empty row as the new destination and selects it. The full rebind is needed
     * because the former destination becomes a stop with a different pin, hint and button.
     */
    private void addEditText() {
        addressItemEditList.add(new AddressItemEdit());
        positionSelectEdit = addressItemEditList.size() - 1;
        notifyDataSetChanged();
        userCanMakeTripValidate();
    }

    /**
     * In trip-edit mode deletion is handed to the listener's deleteAskOption; otherwise the row is
     * removed at once.
     */
    private void deleteEditTextAction(int position) {
        if (isEditAddressOnTrip)
            eventEditTextAddress.deleteAskOption(position);
        else
            removeEditTextAddress(position);
    }

    /**
     * Public, so it can be called from outside the adapter. After removal the new last row is
     * selected; removing the only row leaves positionSelectEdit at -1.
     */
    public void removeEditTextAddress(int position) {
        addressItemEditList.remove(position);
        positionSelectEdit = addressItemEditList.size() - 1;
        notifyDataSetChanged();
        userCanMakeTripValidate();
    }

    /**
     * A row counts only if it has an address and both coordinates are non-zero; invalid rows are
     * skipped. Three rows where the middle has lat 0 give two rows to send and canDoTrip(false).
     * An empty list gives an empty send list and canDoTrip(true).
     */
    private void userCanMakeTripValidate() {
        boolean isValidate = true;
        addressItemEditListToSend.clear();
        for (AddressItemEdit addressItem : addressItemEditList) {
            if (addressItem.getAddress() == null || addressItem.getLat() == 0 || addressItem.getLng() == 0) {
                isValidate = false;
                continue;
            }
            addressItemEditListToSend.add(addressItem);
        }
        eventEditTextAddress.canDoTrip(isValidate);
    }

    @Override
    public int getItemCount() {
        return addressItemEditList.size();
    }

    /**
     * Holds one row's connector lines, pin, address field and its edit, add-or-clear and move
     * buttons.
     */
    public static class EditAddressViewHolder extends RecyclerView.ViewHolder {
        private final View vLineTop;
        private final View vLineBottom;
        private final ImageView ivPinPickup;
        private final EditText editTextAddress;
        private final ImageView btnEditAction;
        private final ImageView btnAction;
        private final ImageView btnMoveAction;

        public EditAddressViewHolder(View itemView) {
            super(itemView);
            vLineTop = itemView.findViewById(R.id.vLineTop);
            vLineBottom = itemView.findViewById(R.id.vLineBottom);
            ivPinPickup = itemView.findViewById(R.id.ivPinPickup);
            editTextAddress = itemView.findViewById(R.id.editTextAddress);
            btnEditAction = itemView.findViewById(R.id.buttonEditAction);
            btnAction = itemView.findViewById(R.id.btnAction);
            btnMoveAction = itemView.findViewById(R.id.btnMoveAction);

            // Typing is forwarded only while the field has focus, so text set on an unfocused
            // field in onBindViewHolder is not echoed to the listener; the cast reads the listener
            // stored in the tag.
            editTextAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editTextAddress.hasFocus())
                        ((EventEditTextAddress) editTextAddress.getTag()).changeText(editable.toString());
                }
            });
        }
    }
}
