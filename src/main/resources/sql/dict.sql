-- Dict area: dictionary items, locations, areas, systems, districts, industry sorts.

CREATE TABLE IF NOT EXISTS dictionary (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  category VARCHAR(64),
  category_desc VARCHAR(255),
  name VARCHAR(255),
  value VARCHAR(255),
  item_order INT,
  sid INT,
  del_flag INT NOT NULL DEFAULT 0,
  parent_id INT,
  KEY idx_dictionary_category (category)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS location (
  sid VARCHAR(64) NOT NULL PRIMARY KEY,
  name VARCHAR(64),
  parent_sid VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS dict_area (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(32),
  parent_code VARCHAR(32),
  province VARCHAR(64),
  city VARCHAR(64),
  district VARCHAR(64),
  region_code VARCHAR(32),
  abbreviation VARCHAR(32),
  status INT NOT NULL DEFAULT 0,
  KEY idx_dict_area_code (code),
  KEY idx_dict_area_parent_code (parent_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS dict_system (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  domain VARCHAR(255),
  platform_type VARCHAR(32),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_distarea (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  code VARCHAR(32),
  name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_industry_sort (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
