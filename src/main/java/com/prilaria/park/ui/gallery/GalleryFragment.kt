/*
 * Shows the park's gallery images as a vertical list of cards and reloads them on a
 * pull-to-refresh. onCreateView builds the view model, gives it the gallery repository from the
 * application component, wires the refresh gesture and starts the first load. loadGalleryImages
 * then fetches the images, empties listOfImages and adds one CardItem per image through the
 * adapter before stopping the refresh spinner.
 */
package com.prilaria.park.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilaria.park.ParkApplication
import com.prilaria.park.R
import com.prilaria.park.adapter.CardAdapter
import com.prilaria.park.adapter.CardItem
import com.prilaria.park.util.Coroutines

class GalleryFragment : Fragment() {

    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var galleryRecyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var cardAdapter : CardAdapter
    val listOfImages = ArrayList<CardItem>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_gallery, container, false)
        galleryViewModel = ViewModelProvider(this).get(GalleryViewModel::class.java)
        // The view model from ViewModelProvider gets its gallery repository set here by hand, and
        // this has to happen before the first loadGalleryImages call below.
        GalleryViewModel_MembersInjector.injectGalleryRepo(galleryViewModel, ParkApplication.component(requireContext()).galleryRepository.get())
        galleryRecyclerView = root.findViewById(R.id.gallery_recycler_view)
        refreshLayout = root.findViewById(R.id.gallery_refresher_layout)
        refreshLayout.setOnRefreshListener { loadGalleryImages() }
        // The adapter must exist before loadGalleryImages runs, because the load block uses
        // cardAdapter, a lateinit field.
        cardAdapter = CardAdapter(requireContext(),listOfImages)
        loadGalleryImages()

        galleryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        galleryRecyclerView.adapter = cardAdapter
        return root
    }

    private fun loadGalleryImages(){
        Coroutines.main {
            val arrGallery = galleryViewModel.getParkImages()
            // Emptying the list first means a refresh replaces the cards instead of adding the
            // same images again.
            listOfImages.clear()
            cardAdapter.notifyDataSetChanged()
            for(gallery in arrGallery) {
                cardAdapter.addNewCardItem(CardItem(gallery.title, gallery.url,
                        gallery.caption,
                        gallery.credit))
            }
            refreshLayout.isRefreshing = false
        }
    }
}
