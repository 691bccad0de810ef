-- Vidio area: videos, their attachments and audits, members' operations and challenges on them,
-- points and orders.

CREATE TABLE IF NOT EXISTS vidio_info (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_type VARCHAR(8),
  vidio_c_type VARCHAR(8),
  status VARCHAR(8),
  gender VARCHAR(8),
  age_group VARCHAR(8),
  province VARCHAR(32),
  award_type VARCHAR(8),
  upload_userid VARCHAR(64),
  audit_status VARCHAR(8),
  audit_number INT NOT NULL DEFAULT 0,
  approved_number INT NOT NULL DEFAULT 0,
  audit_time DATETIME,
  page_views INT NOT NULL DEFAULT 0,
  collection_quantity INT NOT NULL DEFAULT 0,
  share_quantity INT NOT NULL DEFAULT 0,
  oper_id VARCHAR(64),
  oper_time DATETIME,
  created_time DATETIME,
  update_time DATETIME,
  KEY idx_vidio_info_upload_userid (upload_userid),
  KEY idx_vidio_info_province (province)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vidio_attach (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  KEY idx_vidio_attach_vidio (vidio_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vidio_audit (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  auditor VARCHAR(64),
  audit_role VARCHAR(8),
  audit_batch INT,
  status VARCHAR(8),
  audit_opinion VARCHAR(1000),
  audit_time DATETIME,
  created_time DATETIME,
  KEY idx_vidio_audit_vidio (vidio_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paopao_opers (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  user_id VARCHAR(64),
  oper_type VARCHAR(8),
  level VARCHAR(8),
  points_id VARCHAR(32),
  created_time DATETIME,
  KEY idx_paopao_opers_vidio (vidio_id),
  KEY idx_paopao_opers_user (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paopao_querys (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  user_id VARCHAR(64),
  created_time DATETIME,
  KEY idx_paopao_querys_vidio (vidio_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS points (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  points_id VARCHAR(32),
  points_type VARCHAR(8),
  award_type VARCHAR(8),
  award_quantity INT,
  user_id VARCHAR(64),
  order_id VARCHAR(64),
  vidio_id VARCHAR(64),
  notice_type VARCHAR(8),
  origin VARCHAR(8),
  expect_type VARCHAR(8),
  created_time DATETIME,
  update_time DATETIME,
  KEY idx_points_user (user_id),
  KEY idx_points_order (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Numbers the points serials (PointsMapper.getPointsSequese).
CREATE SEQUENCE IF NOT EXISTS points_seq START WITH 1 INCREMENT BY 1;

CREATE TABLE IF NOT EXISTS `order` (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  order_id VARCHAR(64),
  user_id VARCHAR(64),
  points_id VARCHAR(32),
  is_points BOOLEAN,
  update_time DATETIME,
  UNIQUE KEY uk_order_order_id (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
