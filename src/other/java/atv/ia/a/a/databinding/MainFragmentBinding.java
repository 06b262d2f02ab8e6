/*
 * Declares the binding for the main fragment layout, giving typed access to nine buttons, nine
 * images, two linear layouts, two native ad TemplateViews and a title text. It has no variables or
 * setters, so it only holds views. inflate passes R.layout.b2 to ViewDataBinding.g and casts the
 * result.
 */
package atv.ia.a.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.smart.cast.chromecastapp.pellavik.R;

public abstract class MainFragmentBinding extends ViewDataBinding {

public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (MainFragmentBinding) ViewDataBinding.g(inflater, R.layout.b2, root, attachToRoot, t.l.f.b);
}

/**
 * Parameter order fixes which view fills each field; MainFragmentBindingImpl passes array slots
 * out of sequence, for example slot 11 as firstButton and slot 3 as sixthButton, so any change to
 * this order must be mirrored there.
 */
public MainFragmentBinding(
    Object _bindingComponent, 
    View _root, 
    int _localFieldCount, 
    Button firstButton, 
    Button secondButton, 
    Button thirdButton, 
    Button fourthButton, 
    Button fifthButton, 
    Button sixthButton, 
    Button seventhButton, 
    Button eighthButton, 
    Button ninthButton, 
    ImageView firstImage, 
    ImageView secondImage, 
    ImageView thirdImage, 
    ImageView fourthImage, 
    ImageView fifthImage, 
    ImageView sixthImage, 
    ImageView seventhImage, 
    ImageView eighthImage, 
    ImageView ninthImage, 
    LinearLayout firstLayout, 
    LinearLayout secondLayout, 
    TemplateView firstAdView, 
    TemplateView secondAdView, 
    TextView titleText)
{
    // The local field count comes from the subclass, which passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstAdView = firstAdView;
    this.secondAdView = secondAdView;
    this.titleText = titleText;
}

// views
public final Button firstButton;
public final Button secondButton;
public final Button thirdButton;
public final Button fourthButton;
public final Button fifthButton;
public final Button sixthButton;
public final Button seventhButton;
public final Button eighthButton;
public final Button ninthButton;
public final ImageView firstImage;
public final ImageView secondImage;
public final ImageView thirdImage;
public final ImageView fourthImage;
public final ImageView fifthImage;
public final ImageView sixthImage;
public final ImageView seventhImage;
public final ImageView eighthImage;
public final ImageView ninthImage;
public final LinearLayout firstLayout;
public final LinearLayout secondLayout;
/**
 * The two TemplateView fields come from slots 5 and 15 in MainFragmentBindingImpl and are separate
 * from the linear layouts in slots 4 and 14.
 */
public final TemplateView firstAdView;
public final TemplateView secondAdView;
/**
 * titleText is read from slot 1, the first entry in the id table.
 */
public final TextView titleText;
}
