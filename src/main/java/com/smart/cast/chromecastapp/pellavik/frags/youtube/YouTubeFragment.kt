/*
 * Provides a YouTube search screen whose results can be sent to a connected cast device. Submitted
 * queries go to YouTubeSearchViewModel. Its items LiveData is observed through
 * YouTubeDataObserver, and the RecyclerView's endless scroll listener asks for more results
 * through YouTubeLoadCallback. When a video is tapped, the code first checks for a connected cast
 * device; if none is connected, it asks the host activity to connect. Otherwise it hides the
 * keyboard, shows a progress dialog held in loadingDialogHolder, and runs YouTubeContextWrapper
 * with the video's watch URL. The search menu item is captured while the menu is built and
 * expanded with a short delay after the view appears.
 */
package com.smart.cast.chromecastapp.pellavik.frags.youtube

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import atv.ga.a.a.adapter.VideoAdapter
import app.media.callback.AudioPageController
import atv.ga.a.a.binding.ItemHeaderBinding
import app.ui.decor.DialogHolder
import atv.ga.a.a.scroll.EndlessScrollListener
import app.youtube.YouTubeContextWrapper
import app.youtube.YouTubeDataObserver
import app.youtube.YouTubeLoadCallback
import app.youtube.YouTubePageListener
import app.cast.player.CastManager
import app.googlephotos.ui2.YouTubeSearchViewModelFactory
import app.googlephotos.ui2.YouTubeSearchViewModel
import com.smart.cast.chromecastapp.pellavik.ATVMainActivity
import com.smart.cast.chromecastapp.pellavik.R
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication

class YouTubeFragment : Fragment() {
    lateinit var binding: ItemHeaderBinding
    /**
     * onVideoClicked stores the progress dialog here, so it can be reached through the fragment
     * once loading finishes.
     */
    val loadingDialogHolder = DialogHolder()
    lateinit var youtubeAdapter: VideoAdapter
    /**
     * Like youtubeAdapter, this is only assigned when a context exists in onCreateView.
     */
    lateinit var scrollListener: EndlessScrollListener

    private val viewModel: YouTubeSearchViewModel by lazy {
        // requireContext throws if the fragment is not attached. The first access happens in
        // onCreateView, when a context is present.
        val ctx = requireContext()
        ViewModelProvider(this, YouTubeSearchViewModelFactory(ctx)).get(YouTubeSearchViewModel::class.java)
    }
    val getViewModel: YouTubeSearchViewModel get() = viewModel

    /**
     * Stays null until onCreateOptionsMenu runs; the delayed expand in onViewCreated depends on
     * it.
     */
    var searchMenuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemHeaderBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = getViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val ctx = context

        if (ctx != null)
        {
            youtubeAdapter = VideoAdapter(YouTubePageListener(this))
            val llm = LinearLayoutManager(ctx)
            binding.recyclerView.layoutManager = llm
            binding.recyclerView.adapter = youtubeAdapter
            // Tells the RecyclerView that item changes do not alter its own size, which lets it
            // skip some layout passes.
            binding.recyclerView.setHasFixedSize(true)

            // The listener tracks positions through the same LinearLayoutManager the list uses,
            // and reports load-more requests to a callback built around this fragment.
            scrollListener = EndlessScrollListener(llm)
            scrollListener.setOnLoadMoreListener(YouTubeLoadCallback(this))
            binding.recyclerView.addOnScrollListener(scrollListener)
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registered again on the next onCreateView.
        getViewModel.items.observe(viewLifecycleOwner, YouTubeDataObserver<Any>(this))

        val _K_youtube_fragment = "zz_open_youtube_fragment"
        // The name has 24 characters, so min(24, 24) keeps the whole string.
        val youtube_fragment= _K_youtube_fragment.substring(0, Math.min(_K_youtube_fragment.length, 24))
        val bundle = Bundle()
        ATVApplication.getInstance().firebaseAnalytics.logEvent(youtube_fragment, bundle)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the search field shortly after the view is shown
        Handler().postDelayed(object : Runnable {
            // Handler() with no arguments posts to the looper of the thread that created it, which
            // is the main thread here.
            override fun run() {
                // If the menu has not been built within 200 ms, searchMenuItem is still null and
                // nothing happens.
                searchMenuItem?.expandActionView()
            }
        }, 200)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The item is consumed without any further action.
            R.id.action_youtube_menu -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    var callback: AudioPageController? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host implements AudioPageController; otherwise it
        // stays null and connect requests are silently skipped.
        if (context is AudioPageController) {
            callback = context as AudioPageController?
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference on detach keeps the fragment from holding on to the host
        // activity.
        callback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added earlier by the host or other fragments, so only the YouTube menu is
        // shown.
        menu.clear()
        inflater.inflate(R.menu.menu_youtube, menu)
        val ctx = context
        if (ctx != null) {
            // Assumes the host is ATVMainActivity; any other host throws ClassCastException. It
            // prefers the action bar's themed context so the search field matches the toolbar
            // styling.
            val searchView = SearchView(
                (ctx as ATVMainActivity).supportActionBar?.themedContext ?: ctx)

            val searchItem = menu.findItem(R.id.action_search)
            // COLLAPSE_ACTION_VIEW makes the item expand into the search field, which
            // expandActionView in onViewCreated relies on.
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            searchItem.actionView = searchView

            this.searchMenuItem = searchItem


            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // The second argument is false for every user-typed search. Returning false
                    // leaves the SearchView's default submit handling in place.
                    getViewModel.search(query, false)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Typing does not trigger a search; only submitting the query does.
                    return false
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onVideoClicked(videoFragment: YouTubeFragment, postion: Int)
        {
            // Without a connected cast device, the host is asked to start a connection and the tap
            // goes no further.
            val currentDevice = CastManager.connectedDevice
            if (currentDevice == null)
            {
                videoFragment.callback?.onConnectRequired()
                return
            }

            val ctx = videoFragment.context

            if (ctx != null) {

                // If no results have been delivered yet, the value is null and the tap is ignored.
                // postion must fall within the current list.
                val videos = videoFragment.getViewModel.items.value

                if (videos != null) {
                    val video = videos[postion]
                    val _K_video_selected = "zz_youtube_video_selected"
                    // The name has 25 characters, so min(25, 40) keeps the whole string.
                    val _video_selected = _K_video_selected.substring(0, Math.min(_K_video_selected.length, 40))
                    val bundle = Bundle()
                    ATVApplication.getInstance().firebaseAnalytics.logEvent(
                        _video_selected,
                        bundle
                    )

                    val videoUrl = "https://www.youtube.com/watch?v=" + video.id
                    val view = videoFragment.view
                    if (view != null) {
                        videoFragment.activity?.apply {
                            // Hides the keyboard left open by the search field, using the fragment
                            // view's window token.
                            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }
                    val loadingHolder = videoFragment.loadingDialogHolder

                    val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                    val dialogView = inflater!!.inflate(R.layout.progress_dialog, null)
                    dialogView.findViewById<TextView>(R.id.cp_title).text = "Please Wait..."


                    val bg_view = dialogView.findViewById<ConstraintLayout>(R.id.cp_bg_view)
                    bg_view.setBackgroundColor(android.graphics.Color.parseColor("#60000000"))

                    val cardview = dialogView.findViewById<CardView>(R.id.cp_cardview)
                    cardview.setCardBackgroundColor(android.graphics.Color.parseColor("#B3000000"))

                    val progressBar = dialogView.findViewById<ProgressBar>(R.id.cp_pbar)
                    // Tints the spinner's indeterminate drawable with R.color.progress_tint. The
                    // themed getColor overload is only available from API 23, so older devices use
                    // the single-argument form.
                    progressBar.indeterminateDrawable.setColorFilter(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) ctx.resources.getColor(R.color.progress_tint, null) else ctx.resources.getColor(R.color.progress_tint), android.graphics.PorterDuff.Mode.SRC_ATOP)
                    dialogView.findViewById<TextView>(R.id.cp_title).setTextColor(android.graphics.Color.WHITE)


                    val dialog = Dialog(ctx, R.style.ProgressDialogTheme)
                    // The dialog is stored before it is shown, so it can be reached through the
                    // holder while YouTubeContextWrapper runs.
                    loadingHolder.dialog = dialog

                    dialog.setContentView(dialogView)
                    dialog.show()

                    val wrpr = YouTubeContextWrapper(videoFragment, video, ctx, ctx)
                    // enabled is set before execute, which receives the watch URL built above.
                    wrpr.enabled = true
                    wrpr.execute(videoUrl)
                }
            }
        }
    }
}
