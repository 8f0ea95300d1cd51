/*
 * Gson type token for a map from string keys to lists of DoYouKnowBean, used to parse
 * doyouknow.json.
 */
package com.dradaza.bible.viewmodel.launch;

import com.dradaza.bible.entity.DoYouKnowBean;

import java.util.ArrayList;
import java.util.HashMap;

class DoYouKnowListType extends com.google.gson.reflect.TypeToken<HashMap<String, ArrayList<DoYouKnowBean>>> { }
