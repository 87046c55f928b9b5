package itemtypes

import com.errpbc.bvh.R

// Item layouts of the home page's nested lists, registered in a BindingAdapter's type pool (the
// Interface variants for the interface branch of the same registration).

/** Land (two-column landscape) items. */
class LandItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.land_item }
class LandInterfaceItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.land_item }

/** Vertical (three-column poster) items. */
class VerticalItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.vertical_item }
class VerticalInterfaceItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.vertical_item }

/** Poster items under a section's landscape head. */
class VerticalLandItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.vertical_land_item }
class VerticalLandInterfaceItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.vertical_land_item }

/** The header's custom ad icons. */
class CustomAdItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.customad_item }
class CustomAdInterfaceItemLayout : (Any?, Int) -> Int { override fun invoke(model: Any?, position: Int) = R.layout.customad_item }
