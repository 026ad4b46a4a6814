/*
 * Wires the chat input bar. A text watcher keeps the send button enabled only while the field
 * holds non-blank text. A tap on send passes the text to onSendMessage and then clears the field.
 * The attachment icon is shown or removed from outside through setAttachmentsEnabled.
 */
package com.dranebex.ui.ui.chat.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dranebex.ui.databinding.KusChatInputBarLayoutBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.shake
import com.dranebex.ui.utils.extensions.show

/**
 * The bar where the customer types a message. The send button hands the text on and clears the
 * field; with nothing but blanks typed it is off, and a tap only shakes the field.
 */
internal class KusChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KusChatInputBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Receives the text to send, never blank. */
    var onSendMessage: ((String) -> Unit)? = null

    init {
        // The button starts disabled because the field begins empty, and the watcher only runs
        // after a change.
        binding.btnSendMessage.isEnabled = false
        binding.etTypeMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including the clear in send(), so clearing the field
                // disables the button again. A field holding only "   " also stays disabled.
                binding.btnSendMessage.isEnabled = !s.isNullOrBlank()
            }
        })
        binding.btnSendMessage.setOnClickListener { send() }
    }

    private fun send() {
        val text = binding.etTypeMessage.text?.toString().orEmpty()
        // A blank field, for example "   ", never reaches onSendMessage; the field shakes instead.
        if (text.isBlank()) {
            binding.etTypeMessage.shake()
            return
        }
        // The text goes to the listener before the field is cleared, so the listener gets the full
        // string.
        onSendMessage?.invoke(text)
        // Setting the text to null empties the field, and the watcher then disables the button.
        binding.etTypeMessage.text = null
    }

    /** Shows the attachment button only where the chat accepts attachments. */
    fun setAttachmentsEnabled(enabled: Boolean) {
        if (enabled) binding.ivAttachment.show() else binding.ivAttachment.remove()
    }
}
