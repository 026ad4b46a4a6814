package com.obvivio.driver.components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.R
import com.obvivio.driver.databinding.DialogCountryCodeDriverBinding
import com.obvivio.driver.databinding.ItemCountryCodeDriverBinding
import com.obvivio.driver.models.datamodels.Country

/**
 * Lists the countries with their dialling codes, filtered by the search field; a tap hands the
 * position in the filtered list to onSelect.
 */
abstract class CustomCountryDialog(context: Context, private val countryList: ArrayList<Country>) :
    Dialog(context) {

    private val filterList = ArrayList<Country>(countryList)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogCountryCodeDriverBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.btnAddCity.visibility = View.GONE
        binding.tvDialogTitle.setText(R.string.text_select_country_driver)
        val adapter = CountryAdapter()
        binding.rvCountryCode.layoutManager = LinearLayoutManager(context)
        binding.rvCountryCode.adapter = adapter
        binding.etCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val query = s.toString().trim()
                filterList.clear()
                countryList.filterTo(filterList) {
                    it.countryname?.contains(query, ignoreCase = true) == true ||
                            it.countryphonecode?.contains(query) == true
                }
                adapter.notifyDataSetChanged()
            }
        })
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    abstract fun onSelect(position: Int, filterList: ArrayList<Country>)

    private inner class CountryAdapter : RecyclerView.Adapter<CountryHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryHolder(
            ItemCountryCodeDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: CountryHolder, position: Int) {
            val country = filterList[position]
            holder.binding.tvCountryCodeDigit.text = country.countryphonecode
            holder.binding.tvCountryName.text = country.countryname
            holder.binding.tvFlag.text = country.countrycode
            holder.binding.root.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onSelect(holder.bindingAdapterPosition, filterList)
            }
        }

        override fun getItemCount() = filterList.size
    }

    private class CountryHolder(val binding: ItemCountryCodeDriverBinding) :
        RecyclerView.ViewHolder(binding.root)
}
