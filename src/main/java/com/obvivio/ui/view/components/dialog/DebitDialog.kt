/*
 * A full-screen dialog for entering a bank debit account (bank, phone code and number, document
 * type and number, optional alias) or editing a stored one. onCreate sets up the three dropdown
 * pickers and switches the layout between create and edit mode. It then hooks every input to
 * checkAllowToSave, which keeps the accept button enabled only while the form may be submitted. On
 * accept, the phone and document are validated, and failures show inline errors that are cleared
 * on the next edit of that field. Valid input is handed to the abstract saveDebit or noSaveDebit
 * hooks, and deletion goes to deleteDebit, so subclasses decide what each action does.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvivio.R
import com.obvivio.databinding.DialogDebitBinding
import com.obvivio.models.kotlin.Bank
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.InfoDebit
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.BankListAdapter
import com.obvivio.ui.view.adapter.DebitInstructionsAdapter
import com.obvivio.ui.view.components.bottomSheet.DeleteDebitBottomSheet
import com.obvivio.ui.view.components.bottomSheet.instantDebitInfo.DebitInfoBottomSheet
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Utils
import com.obvivio.utils.Validators

import io.github.GallaTor.validator.exceptions.InvalidEvaluationException

/**
 * Edit-mode code reads bankAccount with !!, so a caller passing isUpdate = true must also pass
 * bankAccount; debitInfo feeds the instruction list and the "view more" sheet in create mode.
 */
abstract class DebitDialog(
    val activity: MainDrawerActivity,
    private val isUpdate: Boolean,
    private val bankList: ArrayList<Bank>,
    val bankAccount: BankAccount? = null,
    val debitInfo: InfoDebit? = null
) : Dialog(activity) {

    /**
     * Inflated while the dialog is constructed, so the view tree exists before init sets it as
     * content; it is kept nullable but only assigned here.
     */
    private var binding: DialogDebitBinding? = DialogDebitBinding.inflate(LayoutInflater.from(context))
    private var bankListAdapter: BankListAdapter? = null
    /**
     * Code of the chosen bank, tracked apart from the visible name. It is set by an item pick, by
     * matching a typed name, or from the stored account in edit mode, and it is null when the
     * typed name matches no bank.
     */
    private var selectedBankCode: String? = null
    /**
     * Each dialog validates against its own copies of the validators from Validators.
     */
    private val phoneValidator = Validators.phoneValidator.copy()
    private val dniValidator = Validators.dniValidator.copy()

    /**
     * The width and height are changed on a copy of the window attributes, which only take effect
     * once they are assigned back. The transparent background leaves the layout's own shape
     * visible, and ADJUST_RESIZE shrinks the window when the keyboard opens so lower fields stay
     * reachable.
     */
    init {
        setContentView(binding?.root!!)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adapters and pickers are attached before edit mode pre-fills the fields below.
        bankList()
        phoneList()
        dniList()

        if (isUpdate) {
            binding?.tvToolbarTitle?.text = activity.getString(R.string.text_debit_edit_account, bankAccount?.alias)
            binding?.llInstructions?.visibility = View.GONE
            binding?.tvAliasADebit?.visibility = View.VISIBLE
            binding?.cbSaveAccount?.visibility = View.GONE
            binding?.tvDeleteAccount?.visibility = View.VISIBLE
            binding?.tvDeleteAccount?.text = Utils.underText(activity.getString(R.string.text_delete_account))
            binding?.btnAccept?.text = activity.getString(R.string.text_save_changes)

            // The stored phone code may lack its leading zero, so "412" becomes "0412" and "0412"
            // is kept. checkAllowToSave repeats this rule so its comparison matches the text set
            // here.
            val phoneCode: String = if (bankAccount?.phoneCode.toString()[0] == '0') {
                bankAccount?.phoneCode!!
            } else {
                "0" + bankAccount?.phoneCode
            }

            selectedBankCode = bankAccount?.bankCode

            binding?.tvAliasADebit?.text = bankAccount?.alias
            // Passing false sets the text without filtering, so the dropdown stays closed; no text
            // watcher is attached yet, so these setText calls do not run checkAllowToSave.
            binding?.etBankDebit?.setText(bankAccount?.bankName, false)
            binding?.etPhoneCodeDebit?.setText(phoneCode, false)
            binding?.etPhoneDebit?.setText(bankAccount?.phone)
            binding?.etDniCodeDebit?.setText(bankAccount?.dniType, false)
            binding?.etDniDebit?.setText(bankAccount?.dni.toString())
            binding?.etAliasDebit?.setText(bankAccount?.alias)

            // Document types whose text starts with 'P' accept free text and all others digits
            // only; dniList applies the same rule when a type is picked.
            val inputType = if (bankAccount?.dniType?.get(0) == 'P') InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER
            binding?.etDniDebit?.setInputType(inputType)
        } else {
            binding?.tvToolbarTitle?.text = activity.getString(R.string.text_coupons_payment_methods)
            binding?.llInstructions?.visibility = View.VISIBLE
            binding?.tvAliasADebit?.visibility = View.GONE
            binding?.cbSaveAccount?.visibility = View.VISIBLE
            binding?.tvDeleteAccount?.visibility = View.GONE
            binding?.tvViewMoreDebit?.text = Utils.underText(activity.getString(R.string.view_more))
            binding?.btnAccept?.text = activity.getString(R.string.text_continue)

            binding?.rvDebitInstructions?.layoutManager = LinearLayoutManager(activity)
            val adapter = DebitInstructionsAdapter(activity, debitInfo?.summary)
            binding?.rvDebitInstructions?.adapter = adapter
        }

        // Runs once after pre-filling so the button starts in the right state; in edit mode,
        // untouched fields leave it disabled.
        checkAllowToSave()

        binding?.etBankDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val name = p0.toString()
                // If the text still equals the name of the bank already selected, the code is
                // kept, so a bank picked from the list is not swapped for another with the same
                // name. Otherwise the first bank with exactly that name is used. Example: after
                // picking a bank and deleting one letter, the code becomes null, and typing the
                // letter back finds the code again by name.
                if (bankList.none { it.code == selectedBankCode && it.name == name }) {
                    selectedBankCode = bankList.firstOrNull { it.name == name }?.code
                }
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding?.etPhoneCodeDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding?.etPhoneDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                clearPhoneError()
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding?.etDniCodeDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding?.etDniDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                clearDniError()
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding?.etAliasDebit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                checkAllowToSave()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // The alias fields are shown only when the account is to be saved, and checkAllowToSave
        // then also requires an alias.
        binding?.cbSaveAccount?.setOnCheckedChangeListener { _, isChecked ->
            binding?.tvAliasADebit?.visibility = (if (isChecked) View.VISIBLE else View.GONE)
            binding?.tvAliasDebit?.visibility = (if (isChecked) View.VISIBLE else View.GONE)
            binding?.etAliasDebit?.visibility = (if (isChecked) View.VISIBLE else View.GONE)
            checkAllowToSave()
        }

        binding?.ivToolbarIcon?.setOnClickListener {
            dismiss()
        }

        binding?.tvViewMoreDebit?.setOnClickListener {
            val sheet = DebitInfoBottomSheet(activity, debitInfo)
            // The sheet is shown only while the host activity is still alive.
            if (!sheet.activity.isFinishing && !sheet.activity.isDestroyed) {
                sheet.show()
            }
        }

        binding?.tvDeleteAccount?.setOnClickListener {
            val sheet = DeleteDebitBottomSheet(activity)
            if (!activity.isFinishing && !activity.isDestroyed) {
                sheet.show()
            }

            // The callback is set after show() and runs only when the user confirms in the sheet.
            // It logs the analytics event and passes the stored account id; the delete link is
            // visible only in edit mode.
            sheet.onContinueClick = {
                callEventCleverTap("C2P_Deleted")
                deleteDebit(bankAccount?.id)
            }
        }

        binding?.btnAccept?.setOnClickListener {
            try {
                // validOrFail throws InvalidEvaluationException carrying the key given here. The
                // phone is checked first, so when both fields are invalid only the phone error
                // appears.
                phoneValidator.validOrFail("phone", binding?.etPhoneDebit?.text.toString())
                dniValidator.validOrFail("dni", binding?.etDniDebit?.text.toString())

                val isSave = (binding?.cbSaveAccount?.isChecked == true)

                // Edit mode always goes through saveDebit, since its save checkbox is hidden;
                // otherwise the checkbox chooses between saving the account and using it once
                // through noSaveDebit.
                if (isSave || isUpdate) {
                    saveDebit(
                        isUpdate, selectedBankCode, binding?.etPhoneCodeDebit?.text.toString(),
                        binding?.etPhoneDebit?.text.toString(), binding?.etDniCodeDebit?.text.toString(),
                        binding?.etDniDebit?.text.toString(), binding?.etAliasDebit?.text.toString()
                    )
                } else {
                    noSaveDebit(
                        BankAccount(
                            null, null, selectedBankCode, binding?.etBankDebit?.text.toString(),
                            binding?.etPhoneCodeDebit?.text.toString(), binding?.etPhoneDebit?.text.toString(),
                            binding?.etDniCodeDebit?.text.toString(), Integer.parseInt(binding?.etDniDebit?.text.toString())
                        )
                    )
                }

            } catch (e: InvalidEvaluationException) {
                // The key matches the first argument given to validOrFail, so the error shows
                // under the field that failed.
                when (e.key) {
                    "phone" -> showPhoneError()
                    "dni" -> showDniError()
                }
            }
        }
    }

    /**
     * Receives a BankAccount built from the form for a one-time debit that is not stored.
     */
    abstract fun noSaveDebit(bankAccount: BankAccount)
    /**
     * bank is selectedBankCode, which can be null if the typed name matches no bank; the other
     * values are the raw field texts.
     */
    abstract fun saveDebit(isUpdate: Boolean, bank: String?, phoneCode: String, phone: String, dniType: String, dni: String, alias: String)
    abstract fun deleteDebit(id: String?)

    /**
     * Sends the event with the host activity's current trip and preferences; the other arguments
     * are fixed.
     */
    private fun callEventCleverTap(event: String) {
        CleverTapUtils.eventAction(activity, event, activity.currentTrip, activity.preferenceHelper, null, null, null, false, false)
    }

    /**
     * The error text takes the place of the hint under the field; clearPhoneError swaps them back.
     */
    private fun showPhoneError() {
        binding?.tvPhoneHint?.visibility = View.GONE
        binding?.tvPhoneError?.text = context.getString(R.string.error_phone)
        binding?.tvPhoneError?.visibility = View.VISIBLE
    }

    private fun clearPhoneError() {
        // Only acts when an error is showing, so ordinary keystrokes leave the hint alone.
        if (binding?.tvPhoneError?.visibility != View.GONE) {
            binding?.tvPhoneHint?.visibility = View.VISIBLE
            binding?.tvPhoneError?.visibility = View.GONE
        }
    }

    /**
     * Same hint and error swap as the phone field, for the document number.
     */
    private fun showDniError() {
        binding?.tvDniHint?.visibility = View.GONE
        binding?.tvDniError?.text = context.getString(R.string.error_dni)
        binding?.tvDniError?.visibility = View.VISIBLE
    }

    private fun clearDniError() {
        if (binding?.tvDniError?.visibility != View.GONE) {
            binding?.tvDniHint?.visibility = View.VISIBLE
            binding?.tvDniError?.visibility = View.GONE
        }
    }

    private fun phoneList() {
        binding?.etPhoneCodeDebit?.setOnClickListener {
            binding?.etPhoneCodeDebit?.showDropDown()
        }

        // Tapping or focusing the field opens the full code list. The focus listener is posted to
        // the view's queue, so it is attached only after the current setup pass.
        binding?.etPhoneCodeDebit?.post {
            binding?.etPhoneCodeDebit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !activity.isFinishing && !activity.isDestroyed) {
                    binding?.etPhoneCodeDebit?.showDropDown()
                }
            }
        }

        val phoneCodes = activity.resources?.getStringArray(R.array.phone_codes)
        // Codes come from a string-array resource and are shown with the same item layout as the
        // bank list.
        val adapter = ArrayAdapter(activity, R.layout.item_city_name, phoneCodes!!)
        binding?.etPhoneCodeDebit?.setAdapter(adapter)
    }

    private fun dniList() {
        binding?.etDniCodeDebit?.setOnClickListener {
            binding?.etDniCodeDebit?.showDropDown()
        }

        binding?.etDniCodeDebit?.post {
            binding?.etDniCodeDebit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !activity.isFinishing && !activity.isDestroyed) {
                    binding?.etDniCodeDebit?.showDropDown()
                }
            }
        }

        val dniTypes = activity.resources?.getStringArray(R.array.dni_types)
        val adapter = ArrayAdapter(activity, R.layout.item_city_name, dniTypes!!)
        binding?.etDniCodeDebit?.setAdapter(adapter)

        // Picking a type switches the keyboard for the number field; for example, a type starting
        // with 'P' allows letters.
        binding?.etDniCodeDebit?.setOnItemClickListener { _, _, position, _ ->
            binding?.etDniDebit?.setInputType(if (dniTypes[position][0] == 'P') InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER)
        }
    }

    /**
     * The bank field works as an autocomplete over bankList, with a dropdown that also opens on
     * tap or focus.
     */
    private fun bankList() {
        binding?.etBankDebit?.setOnClickListener {
            binding?.etBankDebit?.showDropDown()
        }

        binding?.etBankDebit?.post {
            binding?.etBankDebit?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !activity.isFinishing && !activity.isDestroyed) {
                    binding?.etBankDebit?.showDropDown()
                }
            }
        }

        // The bank code is kept apart from the shown name; typing a name by hand without picking
        // an item resolves selectedBankCode from the bank list by that name.
        binding?.etBankDebit?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedBankCode = (binding?.etBankDebit?.adapter?.getItem(position) as Bank).code
            // false stops the popup from reopening. The watcher then sees that the code and the
            // name match and keeps the code set on the line above.
            binding?.etBankDebit?.setText((binding?.etBankDebit?.adapter?.getItem(position) as Bank).name, false)
        }

        bankListAdapter = BankListAdapter(activity, R.layout.item_city_name, bankList)
        binding?.etBankDebit?.setAdapter(bankListAdapter)
        // Suggestions appear after one typed character.
        binding?.etBankDebit?.threshold = 1
    }

    /**
     * The enabled and disabled looks are set by hand along with isEnabled.
     */
    private fun enableButton() {
        binding?.btnAccept?.isEnabled = true
        binding?.btnAccept?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        binding?.btnAccept?.setTextColor(activity.getColor(R.color.white))
    }

    private fun unableButton() {
        binding?.btnAccept?.isEnabled = false
        binding?.btnAccept?.setBackgroundResource(R.drawable.bg_gray_regular_round)
        binding?.btnAccept?.setTextColor(activity.getColor(R.color.color_ride_gray_regular))
    }

    /**
     * Two passes decide the button state. In edit mode, the first pass enables it if any field
     * differs from the stored account and disables it otherwise. The second pass then disables it
     * if the bank, phone or document is empty, or if saving is checked with no alias. In create
     * mode only the second pass decides, and it enables the button once those checks pass.
     * Example: in edit mode, changing only the alias enables the button, and then clearing the
     * phone disables it.
     */
    private fun checkAllowToSave() {
        if (isUpdate) {
            // Same leading-zero rule as in onCreate, so an untouched phone code compares as equal.
            val phoneCode: String = if (bankAccount?.phoneCode.toString()[0] == '0') {
                bankAccount?.phoneCode!!
            } else {
                "0" + bankAccount?.phoneCode
            }

            // Any single differing field is enough; the order of these checks does not change the
            // result.
            if (binding?.etBankDebit?.text.toString() != bankAccount?.bankName) {
                enableButton()
            } else if (binding?.etPhoneCodeDebit?.text.toString() != phoneCode) {
                enableButton()
            } else if (binding?.etPhoneDebit?.text.toString() != bankAccount!!.phone) {
                enableButton()
            } else if (binding?.etDniCodeDebit?.text.toString() != bankAccount!!.dniType) {
                enableButton()
            } else if (binding?.etDniDebit?.text.toString() != bankAccount!!.dni.toString()) {
                enableButton()
            } else if (binding?.etAliasDebit?.text.toString() != bankAccount!!.alias.toString()) {
                enableButton()
            } else {
                unableButton()
            }
        }

        // Runs in both modes after the edit comparison, so an empty required field always wins
        // over a detected change.
        if (binding?.etBankDebit?.text.toString().isEmpty()) {
            unableButton()
        } else if (binding?.etPhoneDebit?.text.toString().isEmpty()) {
            unableButton()
        } else if (binding?.etDniDebit?.text.toString().isEmpty()) {
            unableButton()
        } else if ((binding?.cbSaveAccount?.isChecked == true) && binding?.etAliasDebit?.text.toString().isEmpty()) {
            unableButton()
        } else if (!isUpdate) {
            enableButton()
        }
    }
}
