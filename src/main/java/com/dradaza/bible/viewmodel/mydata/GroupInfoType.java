/*
 * Gson type token for GroupStatsResponse, used by loadGroupInfo to parse its response.
 */
package com.dradaza.bible.viewmodel.mydata;

class GroupInfoType extends com.google.gson.reflect.TypeToken<com.dradaza.bible.api.response.team.GroupStatsResponse> { }
