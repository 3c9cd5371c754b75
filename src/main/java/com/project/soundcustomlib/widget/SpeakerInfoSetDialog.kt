/*
 * Two-step form for a speaker's pronunciation name and gender. The first confirm stores a
 * non-empty name in the shared speaker map and shows the second panel. The gender buttons write
 * "1" or "2" into the same map and swap their borders. The second confirm passes the map to sure
 * once a gender is present.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.project.componentlibrary.event.viewOnClick
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.SetSpeakerDialogBinding

/**
 * 说话人员发音名称和性别设置对话框
 * **/
class SpeakerInfoSetDialog : FrameLayout {
    private var binding: SetSpeakerDialogBinding? = null
    /**
     * Holds the keys "name" and "gender". The same instance is handed to sure, so later clicks
     * keep changing what the receiver holds.
     */
    private val speaker = HashMap<String, String>()
    var sure: ((HashMap<String,String>) -> Unit)? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        initView()
    }

    private fun initView() {
        binding = SetSpeakerDialogBinding.bind(LayoutInflater.from(context).inflate(R.layout.set_speaker_dialog,this))
        // 空点击处理，消费根布局的点击事件
        viewOnClick { }

        binding?.sure1?.apply {
            viewOnClick {
                val speakerName = binding?.editText?.text.toString()
                if (speakerName.isEmpty()){
                    Toast.makeText(this@SpeakerInfoSetDialog.context,"请输入名称",Toast.LENGTH_SHORT).show()
                }else{
                    // The gender panel is made visible only after a name has been stored.
                    speaker["name"] = speakerName
                    binding?.whiteBgCl2?.visibility = VISIBLE
                }
            }
        }

        binding?.sure2?.apply {
            viewOnClick {
                // Only the gender key is checked here; with no gender picked, a toast asks for one
                // and sure is not called.
                if (speaker["gender"].isNullOrEmpty()){
                    Toast.makeText(this@SpeakerInfoSetDialog.context,R.string.select_pronunciation_gender_remind,Toast.LENGTH_SHORT).show()
                }else{
                    sure?.invoke(speaker)
                }
            }
        }
        binding?.speakerGenderMan?.apply {
            viewOnClick {
                switchStatus(1)
            }
        }
        binding?.speakerGenderWoman?.apply {
            viewOnClick {
                switchStatus(2)
            }
        }
    }

    private fun switchStatus(gender:Int) {
        speaker["gender"] = gender.toString()
        // Any other value would store the key without changing either border; only 1 and 2 are
        // passed in.
        when(gender){
            1->{
                binding?.speakerGenderMan?.setBackgroundResource(R.drawable.gender_selected_border)
                binding?.speakerGenderWoman?.setBackgroundResource(R.drawable.gender_unselect_border)
            }
            2->{
                binding?.speakerGenderMan?.setBackgroundResource(R.drawable.gender_unselect_border)
                binding?.speakerGenderWoman?.setBackgroundResource(R.drawable.gender_selected_border)
            }
        }
    }
}
