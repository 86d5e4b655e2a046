package com.tornevo.core.model;

/** A folder's courses as the backend lists them. */
public class FolderLevelCourseResponseModel extends LiveMyCourseResponse {
}
