package atv.ga.a.a.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.shapes.RoundRectShape
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import atv.cast.app.player.databinding.RecyclerItemM3uitemBinding
import app.googlephotos.ui2.TextTripleViewModel

import com.smart.cast.chromecastapp.pellavik.base.M3UItem

class M3uItemAdapter(
        private val context: Context,
        private val onItemClick: (position: Int) -> Unit
) : ListAdapter<M3UItem, RecyclerView.ViewHolder>(M3UItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerItemM3uitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = getItem(position)

        val h = holder as ViewHolder
        h.viewModel.firstText.set(media.title)
        h.viewModel.secondText.set(media.url)
        h.viewModel.thirdText.set(media.logoUrl)
        h.binding.viewModel = h.viewModel

        // A blank or empty title uses a single space as the letter.
        val s = media.title.trim()
        val letter: String = if (s.isNotEmpty()) {
            s[0].toString()
        } else {
            " "
        }

        // Placeholder: the first letter on a rounded rectangle (23dp corners) in a random color
        val builder = atv.base.la.a.a.a.a() as atv.base.la.a.a.a.b
        builder.k = true
        builder.f = Typeface.DEFAULT
        // Converts 23dp to whole pixels, for example 23 × 480/160 = 69 at 480 dpi.
        val radius = (23 * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt().toFloat()
        builder.l = radius
        // Eight values give x and y radii for the four corners.
        builder.g = RoundRectShape(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), null, null)
        val generator = atv.base.la.a.a.b.a.c
        // A new random color is picked on every bind, so the color of a rebound row can change.
        builder.b = generator.a[generator.b.nextInt(generator.a.size)]
        builder.a = letter
        val drawable = atv.base.la.a.a.a(builder, null)

        val request = atv.base.la.c.a.b.d(context)
                .j(media.logoUrl)
                .j(atv.base.la.c.a.m.u.k.a_4) as atv.base.la.c.a.h
        // The options are built once and stored in a shared static, then reused on every later
        // bind.
        if (atv.base.la.c.a.q.e.F == null) {
            val options = atv.base.la.c.a.q.e()
                    .Q(atv.base.la.c.a.m.w.c.m.b, atv.base.la.c.a.m.w.c.k())
            options.b()
            atv.base.la.c.a.q.e.F = options
        }
        // The letter drawable serves as both placeholder and error image while the logo loads.
        request.a((atv.base.la.c.a.q.e.F.v(drawable) as atv.base.la.c.a.q.e).n(drawable))
                .b0(h.binding.image)
    }

    inner class ViewHolder(
            val binding: RecyclerItemM3uitemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val viewModel = TextTripleViewModel()

        init {
            binding.apply {
                // adapterPosition is read when the click happens, so it reflects where the row is
                // now, not where it was bound.
                clickListener = View.OnClickListener { onItemClick(adapterPosition) }
            }
        }
    }
}
