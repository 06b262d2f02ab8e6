/*
 * Shows the IPTV playlists stored in Realm as a list, lets the user add a playlist through a
 * dialog, and opens the player screen for a chosen playlist. On each view creation, the playlists
 * are read from the database into the fragment-scoped view model, and that list is handed to the
 * adapter. Swipe and drag gestures on the list go to an ItemTouchHelper built from
 * IPTVContextWrapper. The options menu holds the add action; its dialog passes the entered name
 * and URL to IPTVAddPlaylistAction through SaveClickListener. The companion functions give outside
 * callers a way to navigate to the player, using the "title" and "url" argument keys.
 */
package com.smart.cast.chromecastapp.pellavik.frags.iptv

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import atv.ga.a.a.adapter.PlaylistAdapter
import atv.ga.a.a.binding.TextListBinding
import app.iptv.IPTVAddPlaylistAction
import app.iptv.IPTVContextWrapper
import app.iptv.IPTVRetryListener
import app.cast.player.ButtonEnablingTextWatcher
import app.cast.player.CancelClickListener
import app.cast.player.SaveClickListener
import app.googlephotos.ui2.IptvPlaylistViewModel
import com.smart.cast.chromecastapp.pellavik.R
import com.smart.cast.chromecastapp.pellavik.alc.ATVApplication
import com.smart.cast.chromecastapp.pellavik.base.IPTVPlaylist
import io.realm.Realm

class IPTVFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextListBinding
    /**
     * Only assigned when a context is available during onCreateView, so it can stay uninitialized.
     */
    lateinit var iptvAdapter: PlaylistAdapter

    private val viewModel: IptvPlaylistViewModel by lazy {
        // NewInstanceFactory builds IptvPlaylistViewModel with its no-argument constructor. The instance
        // is scoped to this fragment and created on first access.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(IptvPlaylistViewModel::class.java)
    }
    /**
     * Public access to the private lazy view model, used by the companion functions to read the
     * playlist list.
     */
    val viewModelOf get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = TextListBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData updates to the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        val dbResults = ArrayList<IPTVPlaylist>()

        // Load the saved playlists, sorted by creation time, as unmanaged copies
        Realm.getDefaultInstance().use{ db ->
            val realmResults = db.where(IPTVPlaylist::class.java).sort("created").findAll()
            // copyFromRealm detaches each object, so the playlists stay readable after `use`
            // closes the Realm instance; managed objects would be invalid after the close.
            realmResults.forEach { realmModel ->
                dbResults.add(db.copyFromRealm(realmModel))
            }
        }

        // Replaces the view model's list on every view creation, so the screen always reflects the
        // database at that moment.
        viewModelOf.iptvPlaylists = dbResults

        val ctx = context

        if (ctx != null)
        {
            iptvAdapter = PlaylistAdapter(viewModelOf.iptvPlaylists, IPTVRetryListener(this))
            val llm = LinearLayoutManager(ctx)
            binding.list.layoutManager = llm
            binding.list.adapter = iptvAdapter


            // The fragment's context is passed as both of the last two arguments to the swipe/drag
            // callback.
            val helper = ItemTouchHelper(
                IPTVContextWrapper(
                    this@IPTVFragment,
                    ctx,
                    ctx
                ))
            helper.attachToRecyclerView(binding.list)
        }

        val _K_iptv_fragment = "zz_open_iptv_fragment"
        // The name has 21 characters, so min(21, 40) keeps the whole string.
        val eventName = _K_iptv_fragment.substring(0, Math.min(_K_iptv_fragment.length, 40))
        val bundle = Bundle()
        // Logged with an empty parameter bundle.
        ATVApplication.getInstance().firebaseAnalytics.logEvent(eventName, bundle)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onCreateOptionsMenu and the add action
        // would not show.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_iptv, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_playlist -> {
                val ctx = context

                if (ctx != null)
                {
                    val addPlaylistAction = IPTVAddPlaylistAction(this@IPTVFragment, ctx)
                    val dialogBuilder = AlertDialog.Builder(ctx)
                    val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialog_input_m3u, null)
                    dialogBuilder.setView(dialogView)

                    // Back presses and touches outside the dialog do not dismiss it.
                    dialogBuilder.setCancelable(false)

                    val alertDialog = dialogBuilder.create()
                    // Asks for the keyboard to be shown as soon as the dialog opens.
                    alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                    val name_field = dialogView.findViewById<EditText>(R.id.name_edit_text)
                    val urlEditText = dialogView.findViewById<EditText>(R.id.url_edit_text)
                    // Keeps a long URL on a single line, scrolling sideways instead of wrapping.
                    urlEditText.setHorizontallyScrolling(true)
                    // Puts the cursor after any text the layout fills in.
                    urlEditText.setSelection(urlEditText.text.length)
                    val save = dialogView.findViewById<Button>(R.id.save_button)
                    val cancel = dialogView.findViewById<Button>(R.id.cancel_button)
                    // The watcher observes text changes in the URL field and is given the save
                    // button.
                    val watcher = ButtonEnablingTextWatcher(urlEditText, save)
                    urlEditText.addTextChangedListener(watcher)
                    // The save listener receives the dialog, both text fields and an add action
                    // built around this fragment.
                    save.setOnClickListener(SaveClickListener(alertDialog, name_field, urlEditText, addPlaylistAction))

                    cancel.setOnClickListener(
                        CancelClickListener(
                            alertDialog
                        )
                    )

                    alertDialog.show()

                }

                // The event is consumed even when there is no context and no dialog appears.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onPlaylistItemClick(iptvFragment: IPTVFragment, i: Int) {
            // The index must be valid for the view model's list; an out-of-range value throws
            // IndexOutOfBoundsException.
            val item = iptvFragment.viewModelOf.iptvPlaylists[i]
            // A playlist without a name falls back to the R.string.channels text as the player
            // title.
            val title = item.name ?: iptvFragment.getString(R.string.channels)
            iptvFragment.navigateToPlayer(title, item.url)
        }

        @JvmStatic
        fun openPlayer(iptvFragment: IPTVFragment, title: String, url: String) {
            iptvFragment.navigateToPlayer(title, url)
        }
    }


    private fun navigateToPlayer(title: String, url: String) {
        // The destination reads its arguments under the "title" and "url" keys.
        val bundle = bundleOf("title" to title, "url" to url)
        NavHostFragment.findNavController(this).navigate(R.id.iptvPlayerFragment, bundle)
    }
}
