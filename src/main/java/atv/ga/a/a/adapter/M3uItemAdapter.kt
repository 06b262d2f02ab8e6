package atv.ga.a.a.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import atv.ga.a.a.binding.ImageItemBinding
import app.googlephotos.ui2.TextTripleViewModel

import com.smart.cast.chromecastapp.pellavik.base.M3UItem

class M3uItemAdapter(
        private val context: Context,
        private val onItemClick: (position: Int) -> Unit
) : ListAdapter<M3UItem, RecyclerView.ViewHolder>(M3UItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = getItem(position)

        val h = holder as ViewHolder
        h.viewModel.firstText.value = media.title
        h.viewModel.secondText.value = media.url
        h.viewModel.thirdText.value = media.logoUrl
        h.binding.setViewModel(h.viewModel)

        // A blank or empty title uses a single space as the letter.
        val s = media.title.trim()
        val letter: String = if (s.isNotEmpty()) {
            s[0].toString()
        } else {
            " "
        }

        // Placeholder: the first letter on a rounded rectangle (23dp corners) in a random color
        // Converts 23dp to whole pixels, for example 23 × 480/160 = 69 at 480 dpi.
        val radius = (23 * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        val generator = ColorGenerator.MATERIAL
        // A new random color is picked on every bind, so the color of a rebound row can change.
        // buildRoundRect gives the same radius to the x and y radii of the four corners.
        val drawable = TextDrawable.builder()
                .beginConfig().toUpperCase().useFont(Typeface.DEFAULT).endConfig()
                .buildRoundRect(letter, generator.randomColor, radius)

        val request = Glide.with(context)
                .load(media.logoUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The center-crop options are built once by Glide and stored in a shared static, then
        // reused on every later bind.
        // The letter drawable serves as both placeholder and error image while the logo loads.
        request.apply(RequestOptions.centerCropTransform().placeholder(drawable).error(drawable))
                .into(h.binding.image)
    }

    inner class ViewHolder(
            val binding: ImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val viewModel = TextTripleViewModel()

        init {
            binding.apply {
                // adapterPosition is read when the click happens, so it reflects where the row is
                // now, not where it was bound.
                setClickListener(View.OnClickListener { onItemClick(adapterPosition) })
            }
        }
    }
}
