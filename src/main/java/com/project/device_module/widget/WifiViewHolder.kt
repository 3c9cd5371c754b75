/*
 * A FrameLayout that inflates one row into itself once. setData then rewrites every view from a
 * WifiModel, so reusing a holder for another network leaves nothing stale behind.
 */
package com.project.device_module.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.project.device_module.databinding.DialogListWifiItemBinding
import com.project.device_module.model.WifiModel

/**
 * One row of the Wi-Fi list: the name, a lock for a network that needs a password, and the icon
 * faded by signal level (WifiSupport's level, 1 weakest to 4 strongest).
 */
class WifiViewHolder(context: Context) : FrameLayout(context) {
    private val binding = DialogListWifiItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(model: WifiModel) {
        binding.dlWifiSsidTv.text = model.wifiName
        // Shows the lock when capabilities mention WPA or WEP. Null capabilities count as an open
        // network.
        val locked = model.capabilities?.let { it.contains("WPA") || it.contains("WEP") } ?: false
        binding.dlWifiPwdIv.visibility = if (locked) View.VISIBLE else View.INVISIBLE
        val level = model.level?.toIntOrNull() ?: 4
        // A missing or non-numeric level counts as 4, giving full opacity. For example, "2" gives
        // 0.5, "9" clamps to 4 and gives 1.0, and "0" clamps to 1 and gives 0.25.
        binding.dlWifiIconIv.alpha = level.coerceIn(1, 4) / 4f
    }
}
